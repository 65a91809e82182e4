#!/usr/bin/env python3
"""Unpacks the copied AARs and merges their code (and the plain jars) into target/main.jar and target/test.jar."""
import os, shutil, sys, zipfile

target = sys.argv[1] if len(sys.argv) > 1 else "target"
for kind in ("main", "test"):
    lib = os.path.join(target, "lib", kind)
    seen, services = set(), {}
    tmp = os.path.join(target, kind + ".jar.tmp")
    with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as out:
        for f in sorted(os.listdir(lib)):
            path, jars = os.path.join(lib, f), []
            if f.endswith(".aar"):
                dest = os.path.join(target, "unpacked", f[:-4])
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(path) as z:
                    z.extractall(dest)
                jars = [os.path.join(dest, "classes.jar")]
                libs = os.path.join(dest, "libs")
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            else:
                jars = [path]
            for j in jars:
                if not os.path.exists(j):
                    continue
                tag = os.path.basename(os.path.dirname(j) if j.endswith("classes.jar") else j[:-4])
                with zipfile.ZipFile(j) as z:
                    for e in z.infolist():
                        n = e.filename
                        if e.is_dir() or n.endswith("module-info.class") or n.startswith("META-INF/versions/") \
                                or n.upper().endswith((".SF", ".RSA", ".DSA")) or n == "META-INF/MANIFEST.MF":
                            continue
                        if n.startswith("META-INF/services/"):
                            services.setdefault(n, []).append(z.read(n))
                            continue
                        if n in seen:
                            if not n.endswith(".kotlin_module"):
                                continue
                            n = n[:-len(".kotlin_module")] + "_" + tag + ".kotlin_module"
                        seen.add(n)
                        out.writestr(n, z.read(e.filename))
        for n, parts in services.items():
            out.writestr(n, b"\n".join(p.rstrip(b"\n") for p in parts) + b"\n")
    os.replace(tmp, os.path.join(target, kind + ".jar"))
