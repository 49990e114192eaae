#!/usr/bin/env python3
"""Debian's aapt insists that attr is the package's first type (0x7f01....), while the holder ids
that public.xml pins put anim there and attr at 0x04. So the build gives aapt a public.xml with the
two type bytes swapped, and this script swaps them back in what aapt wrote:
  - the resource apk: resources.arsc (type ids, type names, every reference and bag key) and each
    compiled XML file (resource map and attribute values);
  - the R.java files.
All the package's attrs move together, so every sorted list of attrs stays sorted.
Usage: swap_types.py <resources.ap_> <R sources dir>"""
import os, re, struct, sys, zipfile

A, B = 0x01, 0x04  # attr as aapt writes it, anim as aapt writes it; swapped back


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def patch_value(buf, off):  # Res_value at off: u16 size, u8 res0, u8 dataType, u32 data
    if buf[off + 3] in REF_TYPES:
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def patch_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def string_at(buf, pool, i):
    hsize, = struct.unpack_from('<H', buf, pool + 2)
    count, _, flags, start = struct.unpack_from('<IIII', buf, pool + 8)
    o, = struct.unpack_from('<I', buf, pool + hsize + 4 * i)
    p = pool + start + o
    if flags & 0x100:  # UTF-8: char count, byte count, bytes
        p += 2 if buf[p] & 0x80 else 1
        n = buf[p] if not buf[p] & 0x80 else ((buf[p] & 0x7f) << 8) | buf[p + 1]
        p += 2 if buf[p] & 0x80 else 1
        return bytes(buf[p:p + n]).decode('utf-8')
    n, = struct.unpack_from('<H', buf, p)
    return bytes(buf[p + 2:p + 2 + 2 * n]).decode('utf-16-le')


def patch_type(buf, off, size):
    hsize, = struct.unpack_from('<H', buf, off + 2)
    count, start = struct.unpack_from('<II', buf, off + 12)
    for i in range(count):
        o, = struct.unpack_from('<I', buf, off + hsize + 4 * i)
        if o == 0xffffffff:
            continue
        e = off + start + o
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # a bag: parent, count, then (name, value) pairs
            patch_u32(buf, e + 8)
            n, = struct.unpack_from('<I', buf, e + 12)
            m = e + esize
            for _ in range(n):
                patch_u32(buf, m)
                patch_value(buf, m + 4)
                m += 12
        else:
            patch_value(buf, e + esize)


def patch_package(buf, off, size):
    hsize, = struct.unpack_from('<H', buf, off + 2)
    type_strings, = struct.unpack_from('<I', buf, off + 268)
    pool = off + type_strings
    if (string_at(buf, pool, A - 1), string_at(buf, pool, B - 1)) != ('attr', 'anim'):
        sys.exit('swap_types: the package does not have attr first and anim fourth')
    phs, = struct.unpack_from('<H', buf, pool + 2)
    oa, ob = struct.unpack_from('<I', buf, pool + phs + 4 * (A - 1))[0], struct.unpack_from('<I', buf, pool + phs + 4 * (B - 1))[0]
    struct.pack_into('<I', buf, pool + phs + 4 * (A - 1), ob)
    struct.pack_into('<I', buf, pool + phs + 4 * (B - 1), oa)
    p = off + hsize
    while p < off + size:
        ctype, chs, csize = struct.unpack_from('<HHI', buf, p)
        if ctype in (0x0201, 0x0202):  # type, type spec: swap the id byte
            t = buf[p + 8]
            buf[p + 8] = B if t == A else A if t == B else t
            if ctype == 0x0201:
                patch_type(buf, p, csize)
        p += csize


def patch_arsc(data):
    buf = bytearray(data)
    hsize, = struct.unpack_from('<H', buf, 2)
    p = hsize
    while p < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, p)
        if ctype == 0x0200:
            pid, = struct.unpack_from('<I', buf, p + 8)
            if pid == 0x7f:
                patch_package(buf, p, csize)
        p += csize
    return bytes(buf)


def patch_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    hsize, = struct.unpack_from('<H', buf, 2)
    p = hsize
    while p < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, p)
        if ctype == 0x0180:  # resource map
            for q in range(p + chs, p + csize, 4):
                patch_u32(buf, q)
        elif ctype == 0x0102:  # start element
            ext = p + chs
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:  # CDATA
            patch_value(buf, p + chs + 4)
        p += csize
    return bytes(buf)


def patch_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = patch_arsc(data)
            elif info.filename.endswith('.xml'):
                data = patch_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def patch_r(root):
    pat = re.compile(r'0x7f0([14])([0-9a-f]{4})')
    for dp, _, files in os.walk(root):
        for f in files:
            if f == 'R.java':
                p = os.path.join(dp, f)
                text = open(p, encoding='utf-8').read()
                text = pat.sub(lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)
                open(p, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    patch_apk(sys.argv[1])
    patch_r(sys.argv[2])
