#!/usr/bin/env python3
"""Unpack the AARs that tools/deps.sh downloaded (build/android/deps/<group>.<artifact>.aar):
  - classes.jar + libs/*.jar merged into build/android/aar-jars/<group>.<artifact>.jar (an empty, valid jar when the
    AAR has no classes): pom.xml puts these on the class path as system-scoped deps;
  - res/, AndroidManifest.xml and R.txt into build/android/aar/<group>.<artifact>/ for the aapt step (tools/res.sh).
An AAR is unpacked again only when it is newer than its jar."""
import io, os, shutil, sys, zipfile

build = sys.argv[1] if len(sys.argv) > 1 else 'build/android'
deps, jars, aars = (os.path.join(build, d) for d in ('deps', 'aar-jars', 'aar'))
os.makedirs(jars, exist_ok=True)
os.makedirs(aars, exist_ok=True)
done = 0
for name in sorted(os.listdir(deps)):
    if not name.endswith('.aar'):
        continue
    base = name[:-4]
    src, jar, out = os.path.join(deps, name), os.path.join(jars, base + '.jar'), os.path.join(aars, base)
    if os.path.exists(jar) and os.path.isdir(out) and os.path.getmtime(jar) >= os.path.getmtime(src):
        continue
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    seen = set()
    with zipfile.ZipFile(src) as aar, zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as dst:
        inner = [n for n in aar.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for n in inner:
            with zipfile.ZipFile(io.BytesIO(aar.read(n))) as zj:
                for e in zj.infolist():
                    if e.filename in seen or e.is_dir():
                        continue
                    seen.add(e.filename)
                    dst.writestr(e, zj.read(e))
        for n in aar.namelist():
            if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                if not n.endswith('/'):
                    aar.extract(n, out)
    os.replace(jar + '.tmp', jar)
    done += 1
print(f'deps_unpack: {done} AARs unpacked', file=sys.stderr)
