#!/usr/bin/env python3
"""Prints, joined by ':', the packages besides the app's own that get an R class from aapt
(--extra-packages): every package with a resource holder named R or R$x, every package whose R the code uses (imported, written out in full, or used
without import from the package's own files), and every AAR package whose classes use their R.
Usage: r_packages.py <src/main/java> <target/aar> <app package>"""
import os, re, sys, zipfile

src, aar_root, app = sys.argv[1:4]
TYPES = r'(?:string|drawable|layout|id|color|dimen|style|attr|plurals|raw|xml|anim|animator|menu|styleable|array|integer|bool|font|mipmap|navigation|interpolator|transition)'
packages = set()
for dp, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.kt', '.java')):
            continue
        text = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
        if re.fullmatch(r'R(\$\w+)?\.java', f):  # a resource holder that the generated R replaces
            packages.add(os.path.relpath(dp, src).replace(os.sep, '.'))
        packages.update(re.findall(r'^import\s+([\w.]+?)\.R(?:\.\w+)?\s*;?\s*$', text, re.M))
        packages.update(m[:-1] for m in re.findall(r'(?<![\w.])((?:[a-z]\w*\.)+)R\.' + TYPES + r'\b', text))
        if not re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', text, re.M) and \
                re.search(r'(?<![\w.$])R\.' + TYPES + r'\b', text):
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            if m:
                packages.add(m.group(1))
for d in sorted(os.listdir(aar_root)):
    manifest = os.path.join(aar_root, d, 'AndroidManifest.xml')
    if not os.path.isdir(os.path.join(aar_root, d, 'res')) or not os.path.isfile(manifest):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if not m:
        continue
    needle = (m.group(1).replace('.', '/') + '/R$').encode()
    jars = [os.path.join(aar_root, d, 'classes.jar')]
    libs = os.path.join(aar_root, d, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    found = False
    for j in jars:
        if not os.path.isfile(j):
            continue
        with zipfile.ZipFile(j) as z:
            for n in z.namelist():
                if n.endswith('.class') and needle in z.read(n):
                    found = True
                    break
        if found:
            break
    if found:
        packages.add(m.group(1))
packages.discard('android')
packages.discard(app)
print(':'.join(sorted(p for p in packages if re.fullmatch(r'[a-z]\w*(\.\w+)+', p))))
