#!/usr/bin/env python3
"""Makes an unpacked AAR's res readable by Debian's aapt2 (API 29 framework): inlines <macro> values, which that
aapt2 does not know, and drops what is newer than that framework: -v30+ folders and attributes such as android:lStar.
Usage: fix-res.py RES_DIR (rewrites in place)"""
import os, re, shutil, sys

NEWER_ATTRS = {'lStar': 'float'}
NEWER_USE = re.compile(r'\s+android:(%s)="[^"]*"' % '|'.join(NEWER_ATTRS))
# In a styleable, the framework attribute becomes a local one of the same R field name, so library code that
# reads the index finds it (and the default value, as on an older platform).
NEWER_DECLARED = re.compile(r'<attr name="android:(%s)"\s*/>' % '|'.join(NEWER_ATTRS))
res = sys.argv[1]
for folder in os.listdir(res):
    level = re.search(r'-v(\d+)$', folder)
    if level and int(level.group(1)) > 29:
        shutil.rmtree(os.path.join(res, folder))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    text = open(path, encoding='utf-8').read()
    found = re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S)
    if found:
        macros.update((name, value.strip()) for name, value in found)
        open(path, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S))
for path in files:
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    new = NEWER_USE.sub('', new)
    new = NEWER_DECLARED.sub(lambda m: '<attr name="android_%s" format="%s"/>' % (m.group(1), NEWER_ATTRS[m.group(1)]), new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
