#!/usr/bin/env python3
"""Swap resource type ids 0x01 and 0x04 of package 0x7f in an aapt (v1) linked package.

aapt v1 insists that "attr" is type 0x01, but the app's R.java wants attr = 0x04 and
anim = 0x01. The build pins attr at 0x7f01xxxx and anim at 0x7f04xxxx, links, and
then this script swaps the two type ids everywhere: resources.arsc (type/typeSpec
chunk ids, type-name pool order, all 0x7f01/0x7f04 references), every compiled XML
(resource map + attribute values) and, with --r-dir, the generated R.java files.
The zip is rewritten in place, resources.arsc stored and 4-byte aligned.
Running it a second time on the same package is a no-op.

Usage: python3 build/arsc_swap.py <package.ap_> [--r-dir DIR]
"""
import argparse, os, re, struct, sys, zipfile

A, B = 0x01, 0x04                      # the two type ids to swap (attr <-> anim)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # Res_value REFERENCE, ATTRIBUTE, DYNAMIC_REFERENCE, DYNAMIC_ATTRIBUTE


def die(msg):
    sys.exit("arsc_swap: error: " + msg)


def swap_id(v):
    """0x7f01xxxx <-> 0x7f04xxxx; anything else unchanged."""
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((A + B - ((v >> 16) & 0xff)) << 16)
    return v


def swap_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def swap_value(buf, off):
    """Res_value at off: uint16 size, uint8 res0, uint8 dataType, uint32 data."""
    if buf[off + 3] in REF_TYPES:
        swap_u32(buf, off + 4)


def chunks(buf, start, end):
    """Yield (offset, type, headerSize, size) of the chunks laid out in [start, end)."""
    while start + 8 <= end:
        typ, hsz, size = struct.unpack_from('<HHI', buf, start)
        if size < 8 or start + size > end:
            die('bad chunk at 0x%x' % start)
        yield start, typ, hsz, size
        start += size


def pool_string(buf, pool, idx):
    """String idx of the string pool chunk at offset pool (UTF-8 or UTF-16)."""
    hsz, = struct.unpack_from('<H', buf, pool + 2)
    count, _, flags, strings_start = struct.unpack_from('<IIII', buf, pool + 8)
    if idx >= count:
        return None
    p = pool + strings_start + struct.unpack_from('<I', buf, pool + hsz + 4 * idx)[0]
    if flags & 0x100:                  # UTF8_FLAG: utf16 length, utf8 length, bytes
        p += 2 if buf[p] & 0x80 else 1
        n = buf[p] & 0x7f
        if buf[p] & 0x80:
            n, p = (n << 8) | buf[p + 1], p + 1
        return bytes(buf[p + 1:p + 1 + n]).decode('utf-8')
    n, = struct.unpack_from('<H', buf, p)
    if n & 0x8000:
        n, p = ((n & 0x7fff) << 16) | struct.unpack_from('<H', buf, p + 2)[0], p + 2
    return bytes(buf[p + 2:p + 2 + 2 * n]).decode('utf-16-le')


def type_chunk(buf, off, hsz):
    """Swap every reference inside a ResTable_type chunk's entries."""
    count, entries_start = struct.unpack_from('<II', buf, off + 12)
    if buf[off + 9] & 0x01:
        die('sparse type chunks are not supported')
    for i in range(count):
        eo, = struct.unpack_from('<I', buf, off + hsz + 4 * i)
        if eo == 0xffffffff:
            continue
        e = off + entries_start + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:            # FLAG_COMPLEX: ResTable_map_entry (bag)
            swap_u32(buf, e + 8)       # parent
            n, = struct.unpack_from('<I', buf, e + 12)
            for m in range(e + esize, e + esize + 12 * n, 12):
                swap_u32(buf, m)       # map name (ResTable_ref, an attr id)
                swap_value(buf, m + 4)
        else:
            swap_value(buf, e + esize)


def fix_arsc(data):
    """Return the swapped resources.arsc, or None if it is already swapped."""
    buf = bytearray(data)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0002 or size != len(buf):
        die('resources.arsc is not a resource table')
    todo = []
    for pkg, ptyp, phsz, psize in chunks(buf, hsz, size):
        if ptyp != 0x0200 or struct.unpack_from('<I', buf, pkg + 8)[0] != 0x7f:
            continue
        pool = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]   # typeStrings
        names = (pool_string(buf, pool, A - 1), pool_string(buf, pool, B - 1))
        if names == ('anim', 'attr'):
            continue                   # this package was already swapped
        if names != ('attr', 'anim'):
            die('type names %d/%d are %r, expected attr/anim' % (A, B, names))
        todo.append((pkg, phsz, psize, pool))
    if not todo:
        return None
    for pkg, phsz, psize, pool in todo:
        # type-name pool: swap the offsets of entries A-1 and B-1, clear SORTED_FLAG
        offs = pool + struct.unpack_from('<H', buf, pool + 2)[0]
        oa, ob = struct.unpack_from('<I', buf, offs + 4 * (A - 1))[0], struct.unpack_from('<I', buf, offs + 4 * (B - 1))[0]
        struct.pack_into('<I', buf, offs + 4 * (A - 1), ob)
        struct.pack_into('<I', buf, offs + 4 * (B - 1), oa)
        buf[pool + 16] &= 0xfe
        for off, ctyp, chsz, _ in chunks(buf, pkg + phsz, pkg + psize):
            if ctyp in (0x0201, 0x0202) and buf[off + 8] in (A, B):
                buf[off + 8] = A + B - buf[off + 8]    # ResTable_type / ResTable_typeSpec id
            if ctyp == 0x0201:
                type_chunk(buf, off, chsz)
    return bytes(buf)


def fix_xml(data):
    """Swap ids in a compiled XML; returns data unchanged if it is not binary XML."""
    if len(data) < 8 or struct.unpack_from('<HHI', data, 0) != (0x0003, 8, len(data)):
        return data
    buf = bytearray(data)
    for off, typ, hsz, size in chunks(buf, 8, len(buf)):
        if typ == 0x0180:              # RES_XML_RESOURCE_MAP_TYPE: uint32 ids
            for p in range(off + hsz, off + size, 4):
                swap_u32(buf, p)
        elif typ == 0x0102:            # RES_XML_START_ELEMENT_TYPE
            ext = off + hsz
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif typ == 0x0104:            # RES_XML_CDATA_TYPE: uint32 data, Res_value
            swap_value(buf, off + hsz + 4)
    return bytes(buf)


def swap_r_java(text):
    return re.sub(r'\b0x7f0([14])([0-9a-fA-F]{4})\b',
                  lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument('package')
    ap.add_argument('--r-dir')
    args = ap.parse_args()
    with zipfile.ZipFile(args.package) as zin:
        infos = zin.infolist()
        contents = {i.filename: zin.read(i) for i in infos}
    if 'resources.arsc' not in contents:
        die('no resources.arsc in ' + args.package)
    arsc = fix_arsc(contents['resources.arsc'])
    if arsc is None:
        print('arsc_swap: %s: already swapped, nothing to do' % args.package)
        return
    contents['resources.arsc'] = arsc
    for name in contents:
        if name == 'AndroidManifest.xml' or (name.startswith('res/') and name.endswith('.xml')):
            contents[name] = fix_xml(contents[name])
    # write the new zip next to the original, then R.java, then move the zip into place
    tmp = args.package + '.tmp'
    with open(tmp, 'wb') as f, zipfile.ZipFile(f, 'w') as zout:
        for old in infos:
            zi = zipfile.ZipInfo(old.filename, old.date_time)
            zi.external_attr, zi.create_system = old.external_attr, old.create_system
            zi.compress_type = zipfile.ZIP_STORED if old.filename == 'resources.arsc' else old.compress_type
            if zi.compress_type == zipfile.ZIP_STORED:   # zipalign: data at a 4-byte boundary
                data_off = f.tell() + 30 + len(old.filename.encode('utf-8'))
                zi.extra = b'\0' * (-data_off % 4)
            zout.writestr(zi, contents[old.filename])
            zi.extra = b''             # padding belongs in the local header only
    renamed = 0
    if args.r_dir:
        for root, _, files in os.walk(args.r_dir):
            for fn in files:
                if fn == 'R.java':
                    p = os.path.join(root, fn)
                    with open(p, encoding='utf-8') as fh:
                        text = fh.read()
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(swap_r_java(text))
                    renamed += 1
    os.replace(tmp, args.package)
    print('arsc_swap: %s: swapped type ids 0x%02x <-> 0x%02x (%d R.java updated)' % (args.package, A, B, renamed))


if __name__ == '__main__':
    main()
