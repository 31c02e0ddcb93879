#!/usr/bin/env python3
"""Keeps build/left-out.txt exact: compiles, puts each source file with an error on the list (with its first
error as the reason), and again until the build compiles. With --retry it starts again from an empty list,
so that files which compile now leave it. Run from the repo root:
    python3 build/leftout.py [--retry]
"""
import os, re, subprocess, sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
LIST = os.path.join(ROOT, 'build/left-out.txt')
SRC = os.path.join(ROOT, 'build/app/target/src/')
ERROR = re.compile(r'^\[ERROR\] (?:file://)?%s([^:\s]+\.(?:kt|java))(?::\[?\d+[:,]\d+\]?)?:? (.*)$' % re.escape(SRC))


def read():
    out = {}
    for line in open(LIST):
        path, _, reason = line.partition('#')
        if path.strip():
            out[path.strip()] = reason.strip()
    return out


def write(entries):
    with open(LIST, 'w') as f:
        f.write('# Source files under src/main/java that the build leaves out, one a line: path  # reason (its first error)\n')
        for path in sorted(entries):
            f.write('%s  # %s\n' % (path, entries[path][:160]))


def compile_errors():
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-pl', 'build/app', '-am'], cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    errors = {}
    for line in r.stdout.splitlines():
        m = ERROR.match(line)
        if m:
            errors.setdefault(m.group(1), m.group(2))
    if r.returncode and not errors:
        sys.exit(r.stdout[-5000:])
    return errors


def main():
    entries = {} if '--retry' in sys.argv else read()
    write(entries)
    while True:
        errors = compile_errors()
        if not errors:
            break
        stubs = [p for p in errors if not os.path.exists(os.path.join(ROOT, 'src/main/java', p))]
        if stubs and len(stubs) == len(errors):
            sys.exit('errors outside src/main/java (stubs/ must compile):\n' + '\n'.join('%s: %s' % (p, errors[p]) for p in stubs))
        # an error in a generated file (the Dagger component, the binder mapper) that names a class of a file
        # left out in this round goes away when the next round generates it again from the new list
        entries.update((p, e) for p, e in errors.items() if p not in stubs)
        write(entries)
        print('%d files left out (%d new)' % (len(entries), len(errors)), flush=True)
    print('compiles: %d files left out' % len(entries))


if __name__ == '__main__':
    main()
