"""Build helper: rewrites a copied AAR res/ folder so that Debian's aapt v1 (API 29 framework) accepts it."""
import os, re, shutil, sys

res = sys.argv[1]
macros = {}
for d in os.listdir(res):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
for p in files:
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        t = open(p, encoding='utf-8').read()
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[n] = v.strip()
def expand(v, depth=0):
    while v.startswith('@macro/') and depth < 20:
        v = macros[v[7:]]
        depth += 1
    return v
for p in files:
    t = open(p, encoding='utf-8').read()
    o = t
    values = os.path.basename(os.path.dirname(p)).startswith('values')
    t = re.sub(r'<id ([^>]*)/>', r'<item type="id" \1/>', t)
    t = re.sub(r'<id ([^>]*)>\s*</id>', r'<item type="id" \1/>', t)
    t = re.sub(r'(<attr )format="[^"]*" (name="android:[A-Za-z]+")', r'\1\2', t)
    t = re.sub(r'(<attr name="android:[A-Za-z]+") format="[^"]*"', r'\1', t)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/[A-Za-z0-9_.]+', lambda m: expand(m.group(0)), t)
    if not values:
        t = t.replace('"@id/', '"@+id/')
    if t != o:
        open(p, 'w', encoding='utf-8').write(t)
