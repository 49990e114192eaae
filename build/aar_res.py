#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ (target/aar/<name>/res) to target/aar-res/<name>/res, mended
where Debian's aapt can't read it (see GUIDE.md "The build"):
  1. each <macro>'s value stands in place of its @macro/ references; the macros are dropped;
  2. format= is dropped from <attr name="android:..."> inside declare-styleable;
  3. <attr>/<item> of android: attributes that framework-res.apk lacks are dropped (and such
     attributes on the elements of XML files);
  4. layouts write @+id/ for @id/;
  5. the -v31 and newer folders are left out;
  6. a percentage <dimen> becomes <item type="dimen" format="fraction">;
  7. <id name="x"/> becomes <item type="id" name="x"/>.
Usage: aar_res.py <target dir> <framework-res.apk>"""
import os, re, subprocess, sys

target, framework = sys.argv[1], sys.argv[2]
src_root, out_root = os.path.join(target, 'aar'), os.path.join(target, 'aar-res')

dump = subprocess.run(['aapt', 'dump', 'resources', framework], check=True, capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+):', dump))

def too_new(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return m is not None and int(m.group(1)) >= 31

dropped = set()
aars = sorted(d for d in os.listdir(src_root) if os.path.isdir(os.path.join(src_root, d, 'res')))

# 1. the macros of every AAR (material's reference only their own)
macros = {}
for d in aars:
    for dp, _, files in os.walk(os.path.join(src_root, d, 'res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                text = open(os.path.join(dp, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()

def unmacro(text):
    for _ in range(5):  # a macro may name another
        new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text

def mend_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = unmacro(text)
    # 3. android: attributes the framework lacks: in declare-styleable (noted in dropped, so that
    # build/android_attrs.py gives the R classes their styleable fields) and in styles
    def attr_known(m):
        return m.group(0) if m.group(2) in known else ''
    def styleable(m):
        def drop(a):
            if a.group(2) in known:
                return a.group(0)
            dropped.add('%s %s' % (m.group(1), a.group(2)))
            return ''
        body = re.sub(r'<(attr)\b[^>]*?\bname="android:(\w+)"[^>]*?/>', drop, m.group(2))
        body = re.sub(r'<(attr)\b[^>/]*?\bname="android:(\w+)"[^>/]*>.*?</attr>', drop, body, flags=re.S)
        return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), body)
    text = re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', styleable, text, flags=re.S)
    for tag in ('attr', 'item'):
        text = re.sub(r'<(%s)\b[^>]*?\bname="android:(\w+)"[^>]*?/>' % tag, attr_known, text)
        text = re.sub(r'<(%s)\b[^>/]*?\bname="android:(\w+)"[^>/]*>.*?</%s>' % (tag, tag), attr_known, text, flags=re.S)
    # 2. no format= on android: attributes
    text = re.sub(r'<attr\b[^>]*?\bname="android:\w+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # <id name="x"/>, which this aapt does not know, as <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # 6. percentage dimens
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text

def mend_file(text, folder):
    text = unmacro(text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
    if folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    return text

for d in aars:
    res = os.path.join(src_root, d, 'res')
    out = os.path.join(out_root, d, 'res')
    for folder in sorted(os.listdir(res)):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(res, folder))):
            data = open(os.path.join(res, folder, f), 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                text = mend_values(text) if folder.startswith('values') else mend_file(text, folder)
                data = text.encode('utf-8')
            open(os.path.join(out, folder, f), 'wb').write(data)

open(os.path.join(out_root, 'dropped-styleable-attrs.txt'), 'w').write(''.join(l + '\n' for l in sorted(dropped)))
