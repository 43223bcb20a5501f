#!/usr/bin/env python3
"""Copies the app's res dir into a form Debian's aapt (aapt1) takes.

Usage: app_res_prepare.py SRC_RES OUT_RES
  navigation/X.xml  -> xml/navigation_X.xml + <item type="navigation" name="X">@xml/navigation_X</item>
                       (aapt1 has no navigation dir; R.navigation.X keeps its id and getXml follows the alias)
  ="@id/x" in layouts, graphs, menus, ... -> ="@+id/x" (aapt1 rejects forward references)
Fails when two files define the same resource: with several -S dirs aapt1 would keep one silently.
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

ARRAYS = ('string-array', 'integer-array', 'array')


def check_duplicates(res):
    seen, clashes = {}, []
    for d in sorted(d for d in os.listdir(res) if os.path.isdir(os.path.join(res, d))):
        typ, _, qualifiers = d.partition('-')
        for name in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, name)
            if typ != 'values':
                keys = [(qualifiers, typ, name.split('.')[0])]
            else:
                keys = [(qualifiers, 'array' if e.tag in ARRAYS else e.get('type', e.tag), e.get('name'))
                        for e in ET.parse(path).getroot() if e.get('name')]
            for key in keys:
                if key in seen:
                    clashes.append('%s/%s defined in %s and %s' % (key[1], key[2], seen[key], path))
                seen.setdefault(key, path)
    if clashes:
        sys.exit('app_res_prepare: a resource defined twice:\n  ' + '\n  '.join(clashes))


def main():
    src, out = sys.argv[1:3]
    check_duplicates(src)
    shutil.rmtree(out, ignore_errors=True)
    aliases = []
    for d in sorted(os.listdir(src)):
        if not os.path.isdir(os.path.join(src, d)):
            continue
        target = 'xml' if d == 'navigation' else d
        os.makedirs(os.path.join(out, target), exist_ok=True)
        for name in sorted(os.listdir(os.path.join(src, d))):
            path = os.path.join(src, d, name)
            dest = os.path.join(out, target, name)
            if d == 'navigation':
                graph = name[:-len('.xml')]
                dest = os.path.join(out, 'xml', 'navigation_' + name)
                aliases.append('    <item type="navigation" name="%s">@xml/navigation_%s</item>' % (graph, graph))
            if name.endswith('.xml') and not d.startswith('values'):
                with open(path, encoding='utf-8') as f:
                    text = f.read().replace('="@id/', '="@+id/')
                with open(dest, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(path, dest)
    if aliases:
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        with open(os.path.join(out, 'values', 'aapt1_navigation.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(aliases))


if __name__ == '__main__':
    main()
