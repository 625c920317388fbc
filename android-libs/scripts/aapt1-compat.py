#!/usr/bin/env python3
"""Rewrite AAR res/ trees (written for aapt2) so Debian's aapt (v1) accepts them.
usage: aapt1-compat.py RES_DIR...
 - <id name="x"/>               -> <item type="id" name="x"/>
 - <macro name="m">v</macro>     -> removed; every @macro/m in the same res tree replaced by v
 - duplicate <attr> children of one <declare-styleable> -> keep the first
 - "@id/x" in layout/menu/xml files -> "@+id/x" (aapt1 has no forward references)
 - <dimen>30%</dimen> -> <item type="dimen" format="fraction">
 - attrs only referenced in styleables get a definition (values/aapt1-missing-attrs.xml in the 1st tree)
 - format="..." on <attr name="android:..."/> inside a <declare-styleable> -> dropped
 - res dirs for API 30+ (-v30 ...) removed, android:lStar dropped: aapt's -I is Debian's framework-res.apk (API 29)
"""
import re, sys, os
import xml.etree.ElementTree as ET

def files(root):
    for dp, _, fn in os.walk(root):
        for f in fn:
            if f.endswith('.xml'):
                yield os.path.join(dp, f)

import shutil
for root in sys.argv[1:]:
    for d in os.listdir(root):
        if re.search(r'-v(3\d|[4-9]\d)\b', d):
            shutil.rmtree(os.path.join(root, d))
    macros = {}
    paths = list(files(root))
    texts = {}
    for p in paths:
        t = open(p, encoding='utf-8').read()
        if '/values' in p:
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
            t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
            # dedupe attrs inside declare-styleable
            def dedupe(m):
                seen = set(); out = []
                for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
                    n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                    if n in seen: continue
                    seen.add(n); a_txt = a.group(0)
                    if n.startswith('android:'):  # aapt1: a format on a framework attr = redefinition
                        a_txt = re.sub(r'\s+format="[^"]*"', '', a_txt)
                    out.append(a_txt)
                return m.group(1) + '\n    ' + '\n    '.join(out) + '\n  ' + m.group(3)
            t = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe, t, flags=re.S)
        else:  # layouts etc.: aapt1 rejects a forward @id/x to an id declared later with @+id/x
            t = re.sub(r'"@id/', '"@+id/', t)
        t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        texts[p] = t
    for _ in range(5):  # macros may point to macros
        for k, v in list(macros.items()):
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    for p, t in texts.items():
        if macros and '@macro/' in t:
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        open(p, 'w', encoding='utf-8').write(t)

# attrs named in a <declare-styleable> but defined nowhere (aapt2 tolerates it, aapt1 does not):
# define them once, with a permissive format, in the first res tree given
defined, used = set(), set()
for root in sys.argv[1:]:
    for p in files(root):
        if '/values' not in p: continue
        t = open(p, encoding='utf-8').read()
        styleables = ''.join(re.findall(r'<declare-styleable\b.*?</declare-styleable>', t, re.S))
        toplevel = re.sub(r'<declare-styleable\b.*?</declare-styleable>', '', t, flags=re.S)
        for src, top in ((toplevel, True), (styleables, False)):
            for m in re.finditer(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', src, re.S):
                n = re.search(r'name="([^"]+)"', m.group(1)).group(1)
                if n.startswith('android:'): continue
                if top or 'format=' in m.group(1) or (m.group(3) and m.group(3).strip()): defined.add(n)
                else: used.add(n)
missing = sorted(used - defined)
if missing and len(sys.argv) > 1:
    d = os.path.join(sys.argv[1], 'values'); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'aapt1-missing-attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % n for n in missing) + '</resources>\n')
    print('aapt1-compat: defined %d attrs that were only referenced: %s' % (len(missing), ' '.join(missing[:10])))
