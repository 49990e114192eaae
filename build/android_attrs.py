#!/usr/bin/env python3
"""Gives back to the R classes the styleable fields of the android: attributes that framework-res.apk
lacks (build/aar_res.py drops them for aapt, listing them in dropped-styleable-attrs.txt): each
such attribute joins its styleable's array at its place in id order (the ids come from the
android.R$attr of android-all, the Android that Robolectric runs), and the indexes are renumbered.
Usage: android_attrs.py <dropped-styleable-attrs.txt> <android-all.jar> <R sources dir>"""
import os, re, subprocess, sys

dropped_path, android_all, root = sys.argv[1:4]
dropped = {}
for line in open(dropped_path):
    s, a = line.split()
    dropped.setdefault(s, []).append(a)
if not dropped:
    sys.exit(0)
javap = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                       check=True, capture_output=True, text=True).stdout
ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'static final int (\w+) = (-?\d+);', javap)}


def patch(text):
    for s, attrs in dropped.items():
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % s, text)
        if not m:
            continue
        values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        fields = {int(i): n for n, i in re.findall(r'public static final int %s_(\w+) = (\d+);' % s, text)}
        entries = [(values[i], fields[i]) for i in range(len(values))]
        entries += [(ids[a], 'android_' + a) for a in attrs if a in ids and 'android_' + a not in fields.values()]
        entries.sort()
        text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v, _ in entries) + '\n        ' + text[m.end(2):]
        text = re.sub(r'\n\s*public static final int %s_\w+ = \d+;' % s, '', text)
        fields_text = ''.join('\n        public static final int %s_%s = %d;' % (s, n, i) for i, (_, n) in enumerate(entries))
        end = text.index('};', text.index('public static final int[] %s = {' % s)) + 2
        text = text[:end] + fields_text + text[end:]
    return text


for dp, _, files in os.walk(root):
    for f in files:
        if f == 'R.java':
            p = os.path.join(dp, f)
            text = open(p, encoding='utf-8').read()
            new = patch(text)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
