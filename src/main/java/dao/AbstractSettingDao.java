/*
 * Setting DAO contract: BaseDao's insert and update, plus getAll, whose first row App keeps as
 * settings.
 */
package dao;

import app.sute.suit.net.database.data.Setting;


import java.util.List;

public abstract class AbstractSettingDao extends BaseDao<Setting> {

  public abstract List<Setting> getAll();
}
