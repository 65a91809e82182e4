#!/usr/bin/env python3
"""Compiles the app's and the libraries' resources with aapt (v1) into target/app.ap_ and writes R classes.

Usage: res.py PROJECT_DIR UNPACKED_AARS_DIR
Outputs (under PROJECT_DIR/target): app.ap_, res/ (rewritten inputs), R.txt, generated-sources/r,
generated-test-resources/com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP_PKG = "com.magent.Search"
SKIP_R = {"com.airbnb.lottie.compose"}
FW = "/usr/share/android-framework-res/framework-res.apk"
A = "{http://schemas.android.com/apk/res/android}"
AAPT = "{http://schemas.android.com/aapt}"
for p, u in (("android", A[1:-1]), ("app", "http://schemas.android.com/apk/res-auto"), ("aapt", AAPT[1:-1]),
             ("tools", "http://schemas.android.com/tools"), ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(p, u)

root, aars = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
tgt = os.path.join(root, "target")
work = os.path.join(tgt, "res")
shutil.rmtree(work, ignore_errors=True)

fw = set()
for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+):", subprocess.run(
        ["aapt", "d", "resources", FW], capture_output=True, text=True, check=True).stdout):
    fw.add(m.group(1))
FWREF = re.compile(r"[@?]\*?android:(?:(\w+)/)?([\w.]+)")


def unknown(value):
    for m in FWREF.finditer(value or ""):
        if (m.group(1) or "attr") + "/" + m.group(2) not in fw:
            return True
    return False


def bad_attr(name):
    return name.startswith("android:") and "attr/" + name[8:] not in fw


QUAL_OK = re.compile(r"^(v\d+|night|notnight|land|port|ldrtl|ldltr|\w*dpi|sw\d+dp|w\d+dp|h\d+dp|small|normal|large|"
                     r"xlarge|watch|round|notround|television|car|desk|anydpi|long|notlong)$")


def keep_dir(name, lib):
    quals = name.split("-")[1:]
    for q in quals:
        if not QUAL_OK.match(q):
            return not lib
        if lib and q.startswith("v") and q[1:].isdigit() and int(q[1:]) >= 30:
            return False
    return True


macros = {}


def fix_values(tree):
    r = tree.getroot()
    for el in list(r):
        tag = el.tag
        if tag == "id":
            el.tag, el.attrib = "item", {"type": "id", "name": el.get("name")}
        elif tag in ("overlayable", "public", "staging-public-group", "staging-public-group-final", "macro"):
            r.remove(el)
        elif tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        elif tag == "declare-styleable":
            for a in list(el):
                n = a.get("name", "")
                if n.startswith("android:"):
                    if bad_attr(n):
                        el.remove(a)
                    else:
                        a.attrib.pop("format", None)
        elif tag == "attr" and bad_attr(el.get("name", "")):
            r.remove(el)
        elif unknown(el.text) and len(el) == 0:
            r.remove(el)
        for it in list(el) if tag in ("style", "array", "string-array", "integer-array", "plurals") else []:
            if bad_attr(it.get("name", "")) or unknown(it.text):
                el.remove(it)


def fix_xml(el, out_dir, base, count):
    for k in list(el.attrib):
        v = el.attrib[k]
        if (k.startswith(A) and "attr/" + k[len(A):] not in fw) or unknown(v):
            del el.attrib[k]
        elif v.startswith("@id/"):
            el.attrib[k] = "@+id/" + v[4:]
    for c in list(el):
        if c.tag == AAPT + "attr":
            inner = list(c)[0]
            count[0] += 1
            name = "%s_inline%d" % (base, count[0])
            fix_xml(inner, out_dir, base, count)
            ET.ElementTree(inner).write(os.path.join(out_dir, name + ".xml"), encoding="utf-8", xml_declaration=True)
            key = c.get("name")
            el.remove(c)
            el.set(A + key[8:] if key.startswith("android:") else key, "@drawable/" + name)
        else:
            fix_xml(c, out_dir, base, count)


def macro_text(data):
    for k, v in macros.items():
        data = data.replace("@macro/" + k, v)
    return data


def copy_res(src, dst, lib):
    for d in sorted(os.listdir(src)):
        if not os.path.isdir(os.path.join(src, d)) or not keep_dir(d, lib):
            continue
        for f in sorted(os.listdir(os.path.join(src, d))):
            s = os.path.join(src, d, f)
            out = os.path.join(dst, d)
            os.makedirs(out, exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(s, out)
                continue
            with open(s, encoding="utf-8") as fh:
                tree = ET.ElementTree(ET.fromstring(macro_text(fh.read())))
            if d.startswith("values"):
                fix_values(tree)
            else:
                dd = os.path.join(dst, "drawable")
                os.makedirs(dd, exist_ok=True)
                fix_xml(tree.getroot(), dd, os.path.splitext(f)[0], [0])
            tree.write(os.path.join(out, f), encoding="utf-8", xml_declaration=True)


def pkg_of(manifest):
    return ET.parse(manifest).getroot().get("package")


libs = []
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    if os.path.exists(os.path.join(d, "AndroidManifest.xml")):
        libs.append((name, d, pkg_of(os.path.join(d, "AndroidManifest.xml"))))
for _, d, _ in libs:
    for dirpath, _, files in os.walk(os.path.join(d, "res")):
        for f in files:
            if f.endswith(".xml") and "values" in os.path.basename(dirpath):
                for m in re.finditer(r'<macro name="([\w.]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2)

res_dirs = []
app_res = os.path.join(root, "src/main/res")
if os.path.isdir(app_res):
    copy_res(app_res, os.path.join(work, "app"), False)
    res_dirs.append(os.path.join(work, "app"))
for name, d, _ in libs:
    if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
        copy_res(os.path.join(d, "res"), os.path.join(work, name), True)
        res_dirs.append(os.path.join(work, name))

manifest = os.path.join(root, "src/main/AndroidManifest.xml")
if not os.path.exists(manifest):
    manifest = os.path.join(tgt, "AndroidManifest.xml")
    with open(manifest, "w") as fh:
        fh.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"><application/></manifest>\n' % APP_PKG)
mtree = ET.parse(manifest)
fix_xml(mtree.getroot(), work, "manifest", [0])
if not mtree.getroot().get("package"):
    mtree.getroot().set("package", APP_PKG)
mtree.write(os.path.join(work, "AndroidManifest.xml"), encoding="utf-8", xml_declaration=True)

apk = os.path.join(tgt, "app.ap_")
os.makedirs(os.path.join(tgt, "aapt-r"), exist_ok=True)
cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", os.path.join(work, "AndroidManifest.xml"),
       "-I", FW, "-F", apk, "--output-text-symbols", tgt, "-J", os.path.join(tgt, "aapt-r"), "--min-sdk-version", "21", "--target-sdk-version", "29"]
for r in res_dirs:
    cmd += ["-S", r]
assets = os.path.join(root, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
p = subprocess.run(cmd, capture_output=True, text=True)
if p.returncode:
    sys.exit("aapt failed:\n" + p.stderr[-6000:])

# symbols of the merged table
ids, arrays, fw_attrs = {}, {}, {}
for m in re.finditer(r"spec resource (0x[0-9a-f]+) android:attr/(\w+):", subprocess.run(
        ["aapt", "d", "resources", FW], capture_output=True, text=True).stdout):
    fw_attrs[m.group(2)] = int(m.group(1), 16)
app_lines = open(os.path.join(tgt, "R.txt")).read().splitlines()
for line in app_lines:
    t, typ, name, val = line.split(" ", 3)
    if t == "int" and typ != "styleable":
        ids[(typ, name)] = int(val, 16)


def java_r(pkg, lines):
    cls = {}
    for t, typ, name, val in lines:
        cls.setdefault(typ, []).append("public static final %s %s = %s;" % (t, name, val))
    body = "".join("public static final class %s {\n%s\n}\n" % (typ, "\n".join(v)) for typ, v in sorted(cls.items()))
    out = os.path.join(tgt, "generated-sources/r", pkg.replace(".", "/"))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as fh:
        fh.write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


shutil.rmtree(os.path.join(tgt, "generated-sources/r"), ignore_errors=True)
java_r(APP_PKG, [(t, typ, n, v) for t, typ, n, v in (l.split(" ", 3) for l in app_lines)])

spare = [0x7f7f0000]


def lib_lines(txt):
    lines, styles, kids = [], {}, []
    for line in txt:
        if not line.strip():
            continue
        t, typ, name, val = line.split(" ", 3)
        if typ != "styleable":
            if (typ, name) not in ids:
                spare[0] += 1
                ids[(typ, name)] = spare[0]
            lines.append((t, typ, name, "0x%08x" % ids[(typ, name)]))
        elif t == "int[]":
            styles[name] = []
        else:
            kids.append(name)
    for k in kids:
        s = max((s for s in styles if k.startswith(s + "_")), key=len)
        attr = k[len(s) + 1:]
        if attr.startswith("android_"):
            aid = fw_attrs.get(attr[8:])
            if aid is None:
                spare[0] += 1
                aid = spare[0]
        else:
            if ("attr", attr) not in ids:
                spare[0] += 1
                ids[("attr", attr)] = spare[0]
            aid = ids[("attr", attr)]
        styles[s].append((aid, k))
    for s, members in styles.items():
        members.sort()
        lines.append(("int[]", "styleable", s, "{ %s }" % ", ".join("0x%08x" % a for a, _ in members)))
        lines += [("int", "styleable", k, str(i)) for i, (_, k) in enumerate(members)]
    return lines


by_pkg = {}
for name, d, pkg in libs:
    rtxt = os.path.join(d, "R.txt")
    if pkg in SKIP_R or pkg == APP_PKG or not os.path.exists(rtxt) or not os.path.getsize(rtxt):
        continue
    needle = (pkg.replace(".", "/") + "/R$").encode()
    with zipfile.ZipFile(os.path.join(d, "classes.jar")) as z:
        if not any(needle in z.read(n) for n in z.namelist() if n.endswith(".class")):
            continue
    by_pkg.setdefault(pkg, set()).update(open(rtxt).read().splitlines())
for pkg, txt in sorted(by_pkg.items()):
    java_r(pkg, lib_lines(sorted(txt)))

cfg = os.path.join(tgt, "generated-test-resources/com/android/tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w") as fh:
    fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (apk, manifest, APP_PKG))
    if os.path.isdir(assets):
        fh.write("android_merged_assets=%s\n" % assets)
print("res.py: %d resource dirs, R for %s and %d library packages" % (len(res_dirs), APP_PKG, len(by_pkg)))
