#!/usr/bin/env python3
"""Rewrites the dependency block of pom.xml between <!-- closure:begin --> and <!-- closure:end --> from
android/closure.tsv. Run it after tools/resolve.py.
  - a jar is a normal dep (scope compile, or test for test-only rows) excluding *:*, since the list is the closure;
  - an AAR is a system dep on ${aar.jars}/<group>.<artifact>.jar, the classes tools/deps.sh unpacked."""
import os, re

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
out = []
for line in open(os.path.join(root, 'android', 'closure.tsv')):
    if line.startswith('#') or not line.strip():
        continue
    g, a, v, typ, scope = line.rstrip('\n').split('\t')
    head = f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
    if typ == 'aar':
        out.append(f'{head}<scope>system</scope><systemPath>${{aar.jars}}/{g}.{a}.jar</systemPath></dependency>')
    elif typ == 'jar':
        sc = '<scope>test</scope>' if scope == 'test' else ''
        out.append(f'{head}{sc}{EXCL}</dependency>')
pom = os.path.join(root, 'pom.xml')
text = open(pom).read()
block = '<!-- closure:begin (tools/deps_pom.py writes this block from android/closure.tsv) -->\n' + \
        ''.join(f'    {d}\n' for d in out) + '    <!-- closure:end -->'
text, n = re.subn(r'<!-- closure:begin.*?<!-- closure:end -->', lambda m: block, text, flags=re.S)
assert n == 1, 'closure markers not found in pom.xml'
open(pom, 'w').write(text)
print(f'{len(out)} dependencies written to pom.xml')
