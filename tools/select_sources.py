#!/usr/bin/env python3
"""Mirrors the selected sources into build/src as symlinks; build/src is what kotlinc and javac compile.

build-sources.txt: one glob a line, relative to src/main/java ('*' within a folder, '**' any depth, '#' comments);
a line starting with '!' excludes what it matches; a line starting with 'test:' selects from src/test/java into build/test
instead. stubs/lib/** is always mirrored as well. Checked-in R.java and
R.<n>.java are never selected (aapt makes R). Links no longer selected are removed."""
import os, re, sys

ROOT = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
SRC, STUBS, OUT = (os.path.join(ROOT, p) for p in ('src/main/java', 'stubs/lib', 'build/src'))
TEST_SRC, TEST_OUT = os.path.join(ROOT, 'src/test/java'), os.path.join(ROOT, 'build/test')
R_FILE = re.compile(r'(^|/)R(\.\d+)?\.java$')


def glob_re(pat):
    rx = ''
    i = 0
    while i < len(pat):
        if pat.startswith('**/', i):
            rx, i = rx + '(?:.*/)?', i + 3
        elif pat.startswith('**', i):
            rx, i = rx + '.*', i + 2
        elif pat[i] == '*':
            rx, i = rx + '[^/]*', i + 1
        elif pat[i] == '?':
            rx, i = rx + '[^/]', i + 1
        else:
            rx, i = rx + re.escape(pat[i]), i + 1
    return re.compile(rx + '$')


def files(base):
    for d, _, names in os.walk(base):
        for n in names:
            if n.endswith(('.kt', '.java')):
                yield os.path.relpath(os.path.join(d, n), base).replace(os.sep, '/')


def main():
    tests = []
    for line in open(os.path.join(ROOT, 'build-sources.txt')):
        if line.startswith('test:'):
            tests.append(line[5:].split('#')[0].strip())
    mirror(TEST_SRC, TEST_OUT, tests, {})
    mirror(SRC, OUT, [l for l in open(os.path.join(ROOT, 'build-sources.txt')) if not l.startswith('test:')],
           files(STUBS) if os.path.isdir(STUBS) else ())


def mirror(SRC, OUT, lines, stubs):
    inc, exc = [], []
    for line in lines:
        line = line.split('#')[0].strip()
        if line:
            (exc if line.startswith('!') else inc).append(glob_re(line.lstrip('!').strip()))
    want = {}
    for rel in files(SRC):
        if not R_FILE.search(rel) and any(p.match(rel) for p in inc) and not any(p.match(rel) for p in exc):
            want[rel] = os.path.join(SRC, rel)
    if stubs:
        for rel in stubs:
            if rel in want:
                print(f'select_sources: stubs/lib/{rel} stands in src/main/java too; the src file is used', file=sys.stderr)
            else:
                want[rel] = os.path.join(STUBS, rel)
    os.makedirs(OUT, exist_ok=True)
    removed = added = 0
    for d, dirs, names in os.walk(OUT, topdown=False):
        for n in names:
            p = os.path.join(d, n)
            rel = os.path.relpath(p, OUT).replace(os.sep, '/')
            if not (os.path.islink(p) and rel in want and os.path.realpath(p) == os.path.realpath(want[rel])):
                os.remove(p)
                removed += 1
        if d != OUT and not os.listdir(d):
            os.rmdir(d)
    for rel, target in want.items():
        p = os.path.join(OUT, rel)
        if not os.path.islink(p):
            os.makedirs(os.path.dirname(p), exist_ok=True)
            os.symlink(os.path.relpath(target, os.path.dirname(p)), p)
            added += 1
    print(f'select_sources: {len(want)} files in {os.path.relpath(OUT, ROOT)} ({added} linked, {removed} removed)', file=sys.stderr)


if __name__ == '__main__':
    main()
