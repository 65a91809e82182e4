/*
 * Extends BaseDao without a type argument and adds no members.
 */
package dao;


public abstract class SimpleDao extends BaseDao {}
