#!/usr/bin/env python3
"""Writes an R class for each package read from stdin whose inner classes extend the main R's inner classes,
so that R.kind.name resolves from every package the code and the AARs name. Usage: r-aliases.py GEN_DIR MAIN_PACKAGE"""
import os, re, sys

gen, main = sys.argv[1], sys.argv[2]
path = os.path.join(gen, *main.split('.'), 'R.java')
text = open(path).read()
text = re.sub(r'public static final class (\w+)', r'public static class \1', text)
open(path, 'w').write(text)
kinds = re.findall(r'public static class (\w+)', text)
for package in (line.strip() for line in sys.stdin):
    if not package:
        continue
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    body = ''.join('  public static class %s extends %s.R.%s {}\n' % (k, main, k) for k in kinds)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))
