#!/usr/bin/env python3
"""Fails when a checked-in R value differs from the R that aapt generated.

Usage: check_r_ids.py SRC_ROOT GEN_R_DIR
  Each com/briralia/<pkg>/R.java (and R.<n>.java) under SRC_ROOT is compared field by field, styleable
  arrays included, with GEN_R_DIR/com/briralia/<pkg>/R.java.
"""
import os
import sys

from gen_public import checked_in_r_files, parse_r


def main():
    src_root, gen_dir = sys.argv[1:3]
    checked = differ = 0
    for path in checked_in_r_files(src_root):
        rel = os.path.relpath(os.path.dirname(path), src_root)
        generated_path = os.path.join(gen_dir, rel, 'R.java')
        generated = parse_r(generated_path) if os.path.exists(generated_path) else {}
        for key, value in sorted(parse_r(path).items()):
            checked += 1
            if generated.get(key) != value:
                differ += 1
                print('differs: %s R.%s.%s checked-in %s, generated %s'
                      % (rel.replace(os.sep, '.'), key[0], key[1], value, generated.get(key, 'none')))
    print('%d checked-in R fields, %d differ' % (checked, differ))
    sys.exit(1 if differ else 0)


if __name__ == '__main__':
    main()
