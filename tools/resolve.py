#!/usr/bin/env python3
"""Flat, locked dependency closure for the Android libraries (Maven cannot resolve AndroidX itself).

  resolve.py android/roots.txt android/closure.tsv   # roots: G:A:V lines; "G:A:V test" for test-only roots,
                                                      # "G:A:V force" to pin a version whatever the graph asks
  resolve.py --versions G:A [G:A ...]                 # list the versions Maven Central serves

Reads Gradle .module files (follows available-at to the -android/-jvm module, takes the java-runtime variant)
and falls back to POMs; the highest requested version wins and dependencyConstraints apply, as in Gradle.
A requested version Central does not serve moves up to the next served one (printed as SNAP); a constraint
pointing at an unserved version is dropped (NOCONS). --why G:A prints who asks for which version of G:A.
Files are fetched only through Maven into the local repository (dependency:copy of plugin 2.8, which reads no
POM model; version lists through a dependency:resolve of a [0,) range).
Output rows: group, artifact, version, type (aar|jar|none), scope (main|test).
"""
import json, os, re, subprocess, sys
import xml.etree.ElementTree as ET
from collections import defaultdict

REPO = os.environ.get('M2_REPO') or os.path.expanduser('~/.m2/repository')
FAILED = set()  # files Maven would not fetch (without leaving a .lastUpdated marker)
WORK = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'build', 'resolve')


def vkey(v):
    parts = []
    for p in re.split(r'[.\-]', v):
        m = re.match(r'^(\d+)(.*)$', p)
        if m:
            parts.append((1, int(m.group(1)), ''))
            if m.group(2):
                parts.append(qual(m.group(2)))
        else:
            parts.append(qual(p))
    parts.append((0, 0, ''))
    return parts


def qual(q):
    q = q.lower()
    for i, name in enumerate(['alpha', 'beta', 'milestone', 'rc', 'cr', 'snapshot']):
        if q.startswith(name):
            n = re.sub(r'\D', '', q)
            return (-10 + i, int(n) if n else 0, '')
    return (0, 0, q)


def vmax(a, b):
    if not a:
        return b
    if not b:
        return a
    return a if vkey(a) >= vkey(b) else b


def plain(v):
    """'[1.2.0]' / '[1.0,2.0)' / '1.2' -> a single version (the lower bound of a range)."""
    v = v.strip()
    if v[:1] in '[(':
        v = v[1:-1].split(',')[0].strip()
    return v


def fpath(g, a, v, ext):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')


def run_mvn(name, body, goal):
    os.makedirs(WORK, exist_ok=True)
    pom = os.path.join(WORK, name)
    with open(pom, 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
                f'{body}</project>')
    cmd = ['mvn', '-B', '-f', pom, goal]
    if os.environ.get('M2_REPO'):
        cmd.append('-Dmaven.repo.local=' + REPO)
    return subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True).stdout


def mvn_fetch(items):
    """items: (g, a, version-or-range, type). Missing artifacts are fine: callers check the files.
    Single files go through dependency:copy (no POM model is built, so a broken POM of one artifact does
    not stop the rest; the copy stops at the first missing file, which is then left out and the rest retried).
    Version ranges go through a dependency:resolve, which caches maven-metadata.xml."""
    ranges = sorted({i for i in items if i[2][:1] in '[('})
    if ranges:
        deps = ''.join(
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>'
            f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
            f'</dependency>' for g, a, v, t in ranges)
        run_mvn('range-pom.xml', f'<dependencies>{deps}</dependencies>', 'dependency:resolve')
    todo = sorted({i for i in items if i[2][:1] not in '[('})
    while todo:
        arts = ''.join(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                       f'<type>{t}</type></artifactItem>' for g, a, v, t in todo)
        out = run_mvn('fetch-pom.xml',
                      '<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId>'
                      '<artifactId>maven-dependency-plugin</artifactId><version>2.8</version><configuration>'
                      f'<outputDirectory>{WORK}/files</outputDirectory><artifactItems>{arts}</artifactItems>'
                      '</configuration></plugin></plugins></build>', 'dependency:copy')
        if 'BUILD SUCCESS' in out:
            return
        err = '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
        bad = {tuple(m.split(':')) for m in re.findall(r'([\w.\-]+:[\w.\-]+:(?:pom|module|jar|aar):[\w.\-]+)', err)}
        bad = {(g, a, v, t) for g, a, t, v in bad}
        if not bad & set(todo):
            sys.stderr.write(out[-3000:])
            sys.exit('ERROR fetch failed')
        FAILED.update(bad)
        todo = [i for i in todo if i not in bad]


def absent(g, a, v, ext):
    return (g, a, v, ext) in FAILED or os.path.exists(fpath(g, a, v, ext) + '.lastUpdated')


def served_versions(g, a):
    d = os.path.join(REPO, g.replace('.', '/'), a)
    vs = set()
    if os.path.isdir(d):
        for n in os.listdir(d):
            if n.startswith('maven-metadata') and n.endswith('.xml'):
                try:
                    vs.update(e.text for e in ET.parse(os.path.join(d, n)).iter() if e.tag.endswith('version') and e.text)
                except ET.ParseError:
                    pass
    return sorted(vs, key=vkey)


def fetch_metadata(gas):
    mvn_fetch([(g, a, '[0,)', 'pom') for g, a in gas])


# ---------------------------------------------------------------- POM model

NS = '{http://maven.apache.org/POM/4.0.0}'


def xt(el, path):
    if el is None:
        return None
    e = el.find('/'.join(NS + p for p in path.split('/')))
    return e.text.strip() if e is not None and e.text else None


class Pom:
    def __init__(self, g, a, v):
        self.root = ET.parse(fpath(g, a, v, 'pom')).getroot()
        self.parent = None
        p = self.root.find(NS + 'parent')
        if p is not None:
            self.parent = (xt(p, 'groupId'), xt(p, 'artifactId'), xt(p, 'version'))
        self.g = xt(self.root, 'groupId') or (self.parent and self.parent[0])
        self.v = xt(self.root, 'version') or (self.parent and self.parent[2])
        self.a = a
        self.packaging = xt(self.root, 'packaging') or 'jar'
        self.gradle = b'published-with-gradle-metadata' in open(fpath(g, a, v, 'pom'), 'rb').read()


def pom_chain(g, a, v, need):
    """[pom, parent, grandparent...]; appends missing files to need."""
    chain = []
    while True:
        if not os.path.exists(fpath(g, a, v, 'pom')):
            if chain and absent(g, a, v, 'pom'):
                print(f'WARN parent {g}:{a}:{v} is not served', file=sys.stderr)
                return chain
            need.append((g, a, v, 'pom'))
            return None
        p = Pom(g, a, v)
        chain.append(p)
        if not p.parent:
            return chain
        g, a, v = p.parent


def props_of(chain):
    props = {}
    for p in reversed(chain):
        pr = p.root.find(NS + 'properties')
        if pr is not None:
            for e in pr:
                props[e.tag.replace(NS, '')] = (e.text or '').strip()
    me = chain[0]
    props.update({'project.groupId': me.g, 'project.version': me.v, 'project.artifactId': me.a,
                  'pom.version': me.v, 'version': me.v, 'pom.groupId': me.g})
    if me.parent:
        props.update({'project.parent.version': me.parent[2], 'parent.version': me.parent[2],
                      'project.parent.groupId': me.parent[0]})
    return props


def subst(s, props):
    for _ in range(5):
        if not s or '${' not in s:
            break
        s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    return s


def pom_model(g, a, v, need):
    """-> dict(type, deps[(g,a,v)], cons[]) or None when files are still missing."""
    chain = pom_chain(g, a, v, need)
    if chain is None:
        return None
    props = props_of(chain)
    mgmt = {}
    for p in reversed(chain):
        for d in p.root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
            dg, da, dv = (subst(xt(d, k), props) for k in ('groupId', 'artifactId', 'version'))
            if xt(d, 'scope') == 'import':
                if absent(dg, da, plain(dv), 'pom'):
                    print(f'WARN imported BOM {dg}:{da}:{dv} is not served (in {g}:{a}:{v})', file=sys.stderr)
                    continue
                sub = pom_model(dg, da, plain(dv), need)
                if sub is None:
                    return None
                mgmt.update(sub['mgmt'])
            elif dv:
                mgmt[(dg, da)] = plain(dv)
    deps, seen = [], set()
    for p in chain:
        for d in p.root.findall(f'{NS}dependencies/{NS}dependency'):
            dg, da = subst(xt(d, 'groupId'), props), subst(xt(d, 'artifactId'), props)
            if (dg, da) in seen or (xt(d, 'scope') or 'compile') not in ('compile', 'runtime'):
                continue
            if (xt(d, 'optional') or 'false') == 'true' or xt(d, 'classifier'):
                continue
            seen.add((dg, da))
            dv = subst(xt(d, 'version'), props) or mgmt.get((dg, da))
            if dv and '${' not in dv:
                deps.append((dg, da, plain(dv)))
            else:
                print(f'WARN no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr)
    me = chain[0]
    typ = {'aar': 'aar', 'pom': 'none'}.get(me.packaging, 'jar')
    return {'type': typ, 'deps': deps, 'cons': [], 'redirect': None, 'mgmt': mgmt}


# ---------------------------------------------------------------- Gradle module

def pick_variant(variants):
    def ok(var):
        at = var.get('attributes', {})
        return at.get('org.gradle.usage') == 'java-runtime' and at.get('org.gradle.category', 'library') == 'library'

    def rank(var):
        at = var.get('attributes', {})
        plat = {'androidJvm': 0, 'jvm': 1}.get(at.get('org.jetbrains.kotlin.platform.type'), 2)
        env = 0 if at.get('org.gradle.jvm.environment') in (None, 'android') else 1
        bt = 1 if at.get('com.android.build.api.attributes.BuildTypeAttr', 'release') != 'release' else 0
        return (plat, env, bt)

    cands = sorted((x for x in variants if ok(x)), key=rank)
    return cands[0] if cands else None


def module_model(g, a, v, need):
    f = fpath(g, a, v, 'module')
    if not os.path.exists(f):
        need.append((g, a, v, 'module'))
        return None
    mod = json.load(open(f))
    var = pick_variant(mod.get('variants', []))
    if var is None:
        return {'type': 'none', 'deps': [], 'cons': [], 'redirect': None}
    if 'available-at' in var:
        t = var['available-at']
        return {'type': 'none', 'deps': [], 'cons': [], 'redirect': (t['group'], t['module'], t['version'])}

    def ver(d):
        vv = d.get('version', {})
        return plain(vv.get('strictly') or vv.get('requires') or vv.get('prefers') or '')

    deps = [(d['group'], d['module'], ver(d)) for d in var.get('dependencies', [])
            if d.get('attributes', {}).get('org.gradle.category') not in ('platform', 'enforced-platform') and ver(d)]
    cons = [(d['group'], d['module'], ver(d)) for d in var.get('dependencyConstraints', []) if ver(d)]
    files = [x['name'] for x in var.get('files', [])]
    typ = 'aar' if any(n.endswith('.aar') for n in files) else 'jar' if files else 'none'
    return {'type': typ, 'deps': deps, 'cons': cons, 'redirect': None}


# ---------------------------------------------------------------- closure

def load_roots(path):
    roots = []
    for line in open(path):
        line = line.split('#')[0].strip()
        if line:
            parts = line.split()
            g, a, v = parts[0].split(':')
            roots.append((g, a, v, 'test' in parts[1:]))
            if 'force' in parts[1:]:
                FORCED[(g, a)] = v
    return roots


def resolve(roots):
    want = {}      # (g,a) -> highest requested
    cons = {}      # (g,a) -> highest constraint
    floor = {}     # (g,a) -> next served version when the requested one is missing
    info = {}      # (g,a,v) -> model
    edges = {}     # (g,a,v) -> [(g,a)]
    tried_meta = set()
    for g, a, v, _ in roots:
        want[(g, a)] = vmax(want.get((g, a)), v)

    nocons = set()  # constraints that point at a version Central does not serve are dropped

    def sel(ga):
        if ga in FORCED:
            return FORCED[ga]
        c = cons.get(ga) if ga in want and ga not in nocons else None
        return vmax(vmax(want.get(ga), c), floor.get(ga))

    why = defaultdict(set)  # (g,a) -> {(from g:a:v, requested version)}
    for rnd in range(60):
        need, missing, progressed = [], [], False
        for ga in list(want):
            key = (*ga, sel(ga))
            if key in info:
                continue
            pom_ok = os.path.exists(fpath(*key, 'pom'))
            if not pom_ok:
                if absent(*key, 'pom'):
                    missing.append(ga)
                else:
                    need.append((*key, 'pom'))
                continue
            m = None
            p = Pom(*key)
            if p.gradle:
                m = module_model(*key, need)
                if m is None and absent(*key, 'module'):
                    need.pop()
                    m = pom_model(*key, need)
            else:
                m = pom_model(*key, need)
            if m is None:
                continue
            info[key] = m
            progressed = True
            targets = m['deps'] + ([m['redirect']] if m['redirect'] else [])
            edges[key] = [(d[0], d[1]) for d in targets]
            for dg, da, dv in targets:
                want[(dg, da)] = vmax(want.get((dg, da)), dv)
                why[(dg, da)].add((':'.join(key), dv))
            for cg, ca, cv in m['cons']:
                cons[(cg, ca)] = vmax(cons.get((cg, ca)), cv)
                why[(cg, ca)].add((':'.join(key), 'constraint ' + cv))
        for ga in missing:
            v = sel(ga)
            if ga in cons and ga not in nocons and vkey(cons[ga]) > vkey(vmax(want[ga], floor.get(ga))):
                print(f'NOCONS {ga[0]}:{ga[1]} constraint {cons[ga]} is not served; keeping {want[ga]}', file=sys.stderr)
                nocons.add(ga)
                continue
            if ga not in tried_meta:
                need.append((*ga, '[0,)', 'pom'))
                tried_meta.add(ga)
                continue
            up = [x for x in served_versions(*ga) if vkey(x) > vkey(v)]
            if not up:
                sys.exit(f'ERROR {ga[0]}:{ga[1]}:{v} is not served and no higher version is')
            print(f'SNAP {ga[0]}:{ga[1]} {v} -> {up[0]}', file=sys.stderr)
            floor[ga] = up[0]
        if not need and not missing and not progressed:
            break
        if need:
            print(f'round {rnd}: fetching {len(need)} files' + (f' {need}' if len(need) < 4 else ''), file=sys.stderr)
            mvn_fetch(need)
    else:
        sys.exit('ERROR resolver did not settle')

    # keep only what the roots reach at the selected versions; main beats test
    scope = {}
    for test in (False, True):
        stack = [(g, a) for g, a, v, t in roots if t == test]
        while stack:
            ga = stack.pop()
            if ga in scope:
                continue
            scope[ga] = 'test' if test else 'main'
            stack.extend(edges.get((*ga, sel(ga)), []))
    rows = []
    for ga, sc in scope.items():
        v = sel(ga)
        rows.append((ga[0], ga[1], v, info[(*ga, v)]['type'], sc))
    for ga in WHY:
        for src, v in sorted(why.get(ga, ())):
            print(f'WHY {ga[0]}:{ga[1]} {v} <- {src}', file=sys.stderr)
    return sorted(rows)


WHY = []
FORCED = {}  # roots marked "force": this version whatever the graph asks (Gradle's strictly)


def main():
    args = sys.argv[1:]
    if args and args[0] == '--versions':
        gas = [tuple(x.split(':')[:2]) for x in args[1:]]
        fetch_metadata(gas)
        for g, a in gas:
            print(f'{g}:{a}\t' + ' '.join(served_versions(g, a)[-25:]))
        return
    while args and args[0] == '--why':
        WHY.append(tuple(args[1].split(':')[:2]))
        args = args[2:]
    roots, out = load_roots(args[0]), args[1]
    rows = resolve(roots)
    with open(out, 'w') as f:
        f.write('# group\tartifact\tversion\ttype\tscope   (written by tools/resolve.py from android/roots.txt)\n')
        for r in rows:
            f.write('\t'.join(r) + '\n')
    print(f'{len(rows)} rows -> {out}', file=sys.stderr)


if __name__ == '__main__':
    main()
