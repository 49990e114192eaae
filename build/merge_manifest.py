#!/usr/bin/env python3
"""Merges the AARs' manifests (less androidx.test's) into the app's, as Android's build does, for
what Robolectric reads: their permissions, and the components of their <application> (one element a name; the meta-data
of androidx.startup's InitializationProvider, which several AARs declare, join in one). tools:
attributes are dropped, elements marked tools:node="remove" left out, ${applicationId} filled in.
Usage: merge_manifest.py <app manifest> <target/aar> <out>"""
import os, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', TOOLS[1:-1])
app_path, aar_root, out = sys.argv[1:4]
app = ET.parse(app_path)
root = app.getroot()
package = root.get('package')
application = root.find('application')


def clean(e):
    for k in [k for k in e.attrib if k.startswith(TOOLS)]:
        del e.attrib[k]
    for k, v in e.attrib.items():
        e.set(k, v.replace('${applicationId}', package))
    for c in list(e):
        if c.get(TOOLS + 'node') == 'remove':
            e.remove(c)
        else:
            clean(c)
    return e


permissions = {p.get(A + 'name') for p in root.findall('uses-permission')}
components = {c.get(A + 'name'): c for c in application}
for d in sorted(os.listdir(aar_root)):
    if d.startswith('androidx.test.'):  # test libraries: their manifests go to test apps only
        continue
    path = os.path.join(aar_root, d, 'AndroidManifest.xml')
    if not os.path.isfile(path):
        continue
    lib = ET.parse(path).getroot()
    for p in lib.findall('permission'):
        if p.get(A + 'name').replace('${applicationId}', package) not in {q.get(A + 'name') for q in root.findall('permission')}:
            root.insert(list(root).index(application), clean(p))
    for p in lib.findall('uses-permission'):
        name = p.get(A + 'name')
        if name not in permissions and p.get(TOOLS + 'node') != 'remove':
            permissions.add(name)
            root.insert(list(root).index(application), clean(p))
    lib_app = lib.find('application')
    if lib_app is None:
        continue
    for c in lib_app:
        if c.get(TOOLS + 'node') == 'remove' or not c.get(A + 'name'):
            continue
        name = c.get(A + 'name')
        if name in components:
            have = {m.get(A + 'name') for m in components[name].findall('meta-data')}
            for m in c.findall('meta-data'):
                if m.get(A + 'name') not in have:
                    components[name].append(clean(m))
        else:
            components[name] = clean(c)
            application.append(components[name])
ET.indent(app, '    ')
app.write(out, encoding='utf-8', xml_declaration=True)
