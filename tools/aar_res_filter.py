#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ and rewrites what Debian's aapt (aapt1) rejects.

Usage: aar_res_filter.py AAR_DIR OUT_DIR
       aar_res_filter.py --framework-ext FRAMEWORK_RES_APK ANDROID_JAR OUT_DIR RES_DIR...
       aar_res_filter.py --lib-r AAR_DIR OUT_DIR TABLE_R_TXT GEN_R_DIR JARS_DIR
  AAR_DIR holds <group>.<artifact>/{res,AndroidManifest.xml,R.txt} (tools/prepare.sh unpacks them).
  Writes OUT_DIR/<group>.<artifact>/res and OUT_DIR/libs.txt: one "<res dir> <package>" line per
  library with R symbols, dependents before their dependencies (the first -S match wins in aapt1).

Rewrites (aapt2-only syntax):
  <macro name="x">v</macro> + @macro/x      -> v inlined, <macro> dropped
  <id name="x"/>                            -> <item type="id" name="x"/>
  <attr name="android:x" format="..">       -> format dropped (the framework defines it)
  <dimen name="x">30%</dimen>               -> <item type="dimen" format="fraction" ...>
  ="@id/x" in layouts, drawables, xml, ...  -> ="@+id/x" (aapt1 rejects forward references)

--framework-ext: Debian's framework-res.apk (API 29) lacks the newer framework names that current
AndroidX uses (android:lStar, @android:color/system_*, android:windowSplashScreen*). For each such name
in RES_DIRs this writes OUT_DIR/{AndroidManifest.xml,res/values/public.xml}, a package "android" that
declares it under its public id, read from ANDROID_JAR's android.R classes. Built with `aapt package -x`
it is a second -I beside framework-res.apk; no library resource has to be dropped.

--lib-r: writes each library package's R.java with the symbols of its R.txt and those its classes
(JARS_DIR/*.jar) read, valued from aapt's table (TABLE_R_TXT); a full copy of the app's R would be 3 MB.
Fails when a library class reads a field the table lacks (it would be a NoSuchFieldError at run time);
R.txt symbols of other versions of a library's dependencies that nothing reads are left out.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"|'
                                 r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
ID_REF = re.compile(r'="@id/')
CP_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        m = re.search(r'<manifest\b[^>]*?\spackage="([^"]+)"', f.read(), re.S)
    return m.group(1) if m else None


def res_files(res):
    for d in sorted(os.listdir(res)):
        for name in sorted(os.listdir(os.path.join(res, d))):
            yield d, os.path.join(res, d, name)


def filter_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    texts = {}
    for d, path in res_files(dst):
        if path.endswith('.xml'):
            with open(path, encoding='utf-8') as f:
                texts[path] = (d, f.read())
    macros = {}
    for d, text in texts.values():
        if d.startswith('values'):
            macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(text))

    def expand(value, depth=0):
        if depth > 20:
            raise SystemExit('aar_res_filter: macro loop in ' + src)
        return MACRO_REF.sub(lambda m: expand(macros[m.group(1)], depth + 1), value)

    for path, (d, text) in texts.items():
        new = text
        if macros:
            new = MACRO_REF.sub(lambda m: expand(macros[m.group(1)]), MACRO.sub('', new))
        if d.startswith('values'):
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
            new = ANDROID_ATTR_FORMAT.sub(lambda m: m.group(1) or '<attr ' + m.group(2), new)
            new = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        else:
            new = ID_REF.sub('="@+id/', new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


FRAMEWORK_REF = re.compile(r'\bandroid:(\w+)\s*=|name="android:(\w+)"|\?android:(?:attr/)?(\w+)|'
                           r'@\*?android:(\w+)/(\w+)')
FRAMEWORK_EXT_ENTRY = {'attr': '<attr name="{}"/>', 'color': '<color name="{}">#00000000</color>',
                       'dimen': '<dimen name="{}">0dp</dimen>', 'string': '<string name="{}"/>'}


def framework_ext(framework_apk, android_jar, out_dir, res_dirs):
    dump = subprocess.run(['aapt', 'd', 'resources', framework_apk], capture_output=True, text=True, check=True)
    known = set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+):', dump.stdout))
    wanted = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for name in files:
                if name.endswith('.xml'):
                    with open(os.path.join(root, name), encoding='utf-8') as f:
                        for m in FRAMEWORK_REF.finditer(f.read()):
                            attr = m.group(1) or m.group(2) or m.group(3)
                            wanted.add('attr/' + attr if attr else m.group(4) + '/' + m.group(5))
    missing = sorted(wanted - known)
    ids = {}
    types = sorted({name.split('/')[0] for name in missing})
    if types:
        javap = subprocess.run(['javap', '-constants', '-cp', android_jar] + ['android.R$' + t for t in types],
                               capture_output=True, text=True)
        typ = None
        for line in javap.stdout.splitlines():
            m = re.search(r'class android\.R\$(\w+)|static final int (\w+) = (-?\d+);', line)
            if m and m.group(1):
                typ = m.group(1)
            elif m:
                ids[typ + '/' + m.group(2)] = int(m.group(3))
    lines = []
    for name in missing:
        typ, entry = name.split('/')
        if name in ids and typ in FRAMEWORK_EXT_ENTRY:
            lines.append('    ' + FRAMEWORK_EXT_ENTRY[typ].format(entry))
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, entry, ids[name]))
        else:
            print('aar_res_filter: framework name android:%s not found in %s' % (name, android_jar))
    os.makedirs(os.path.join(out_dir, 'res', 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'AndroidManifest.xml'), 'w', encoding='utf-8') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(out_dir, 'res', 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    print('aar_res_filter: %d framework names added beside %s' % (len(lines) // 2, framework_apk))


def r_field_refs(jar):
    """(package, type, name) of every R field the classes of jar read (from their constant pools)."""
    refs = set()
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            data = z.read(entry) if entry.endswith('.class') else b''
            if b'/R$' not in data:
                continue
            utf8, classes, nats, fields = {}, {}, {}, []
            i, pos, count = 1, 10, struct.unpack_from('>H', data, 8)[0]
            while i < count:
                tag = data[pos]
                if tag == 1:
                    size = struct.unpack_from('>H', data, pos + 1)[0]
                    utf8[i] = data[pos + 3:pos + 3 + size].decode('utf-8', 'replace')
                    pos += 3 + size
                elif tag == 7:
                    classes[i] = struct.unpack_from('>H', data, pos + 1)[0]
                elif tag == 9:
                    fields.append(struct.unpack_from('>HH', data, pos + 1))
                elif tag == 12:
                    nats[i] = struct.unpack_from('>HH', data, pos + 1)[0]
                if tag != 1:
                    pos += CP_SIZES[tag]
                i += 2 if tag in (5, 6) else 1
            for cls, nat in fields:
                owner = utf8[classes[cls]]
                if '/R$' in owner:
                    package, _, typ = owner.rpartition('/R$')
                    refs.add((package.replace('/', '.'), typ, utf8[nats[nat]]))
    return refs


def lib_r(aar_dir, out_dir, table_r_txt, gen_dir, jars_dir):
    with open(table_r_txt, encoding='utf-8') as f:
        table = {tuple(line.split()[1:3]): (line.split()[0], line.split(None, 3)[3].strip())
                 for line in f if line.strip()}
    symbols = {}
    with open(os.path.join(out_dir, 'libs.txt'), encoding='utf-8') as f:
        for line in f:
            name, package = line.split()[0].split(os.sep)[-2], line.split()[1]
            with open(os.path.join(aar_dir, name, 'R.txt'), encoding='utf-8') as r:
                symbols.setdefault(package, set()).update(tuple(s.split()[1:3]) for s in r if s.strip())
    missing = []
    for jar in sorted(glob.glob(os.path.join(jars_dir, '*.jar'))):
        for package, typ, name in r_field_refs(jar):
            if package in symbols:
                symbols[package].add((typ, name))
                if (typ, name) not in table:
                    missing.append('%s.R.%s.%s (read in %s)' % (package, typ, name, jar))
    if missing:
        sys.exit('aar_res_filter: R fields read by library classes, not in the table:\n  ' + '\n  '.join(missing))
    for package, syms in symbols.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for typ in sorted({t for t, _ in syms}):
            lines.append('    public static final class %s {' % typ)
            for _, name in sorted(s for s in syms if s[0] == typ and s in table):
                kind, value = table[(typ, name)]
                lines.append('        public static final %s %s=%s;' % (kind, name, value))
            lines.append('    }')
        os.makedirs(os.path.join(gen_dir, *package.split('.')), exist_ok=True)
        with open(os.path.join(gen_dir, *package.split('.'), 'R.java'), 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines + ['}', '']))


def main():
    if sys.argv[1] == '--lib-r':
        lib_r(*sys.argv[2:7])
        return
    if sys.argv[1] == '--framework-ext':
        framework_ext(sys.argv[2], sys.argv[3], sys.argv[4], sys.argv[5:])
        return
    aar_dir, out_dir = sys.argv[1:3]
    os.makedirs(out_dir, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        lib = os.path.join(aar_dir, name)
        res = os.path.join(lib, 'res')
        rtxt = os.path.join(lib, 'R.txt')
        symbols = 0
        if os.path.exists(rtxt):
            with open(rtxt, encoding='utf-8') as f:
                symbols = sum(1 for line in f if line.strip())
        if not symbols:
            continue
        package = manifest_package(os.path.join(lib, 'AndroidManifest.xml'))
        out = os.path.join(out_dir, name, 'res')
        if os.path.isdir(res):
            filter_res(res, out)
        else:  # its classes still read R fields (of its dependencies' resources)
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
        libs.append((symbols, name, out, package))
    # An AAR's R.txt holds its own and all its dependencies' symbols, so a dependent has more.
    libs.sort(key=lambda lib: (-lib[0], lib[1]))
    with open(os.path.join(out_dir, 'libs.txt'), 'w', encoding='utf-8') as f:
        for _, _, out, package in libs:
            f.write('%s %s\n' % (out, package))


if __name__ == '__main__':
    main()
