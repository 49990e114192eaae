import re, collections, glob, sys
L, out_path = sys.argv[1], sys.argv[2]
reasons = {}
for l in open(L + '/reasons.tsv'):
    f, r, m = l.rstrip('\n').split('\t', 2)
    reasons[f] = (int(r), m)
allmsg = collections.defaultdict(list)
for fn in glob.glob(L + '/err*.txt'):
    for l in open(fn):
        f = l.split(':', 1)[0]
        allmsg[f].append(re.sub(r'^[^:]*:[0-9]+:[0-9]+ ', '', l.strip()))
def group(f):
    p = f.split('/')
    if p[:3] == ['com', 'orange', 'omnis']:
        q = p[3:]
        if q[0] in ('library', 'universe', 'osk', 'chucknorris') and len(q) > 2:
            return 'com/orange/omnis/' + '/'.join(q[:2])
        return 'com/orange/omnis/' + q[0]
    return '/'.join(p[:3]) if len(p) > 3 else '/'.join(p[:-1])
groups = collections.defaultdict(list)
holders = []
for f in sorted(reasons):
    if re.search(r'/R\$\w+\.java$|^com/orange/lockscreen/R\.java$', f):
        holders.append(f)
    else:
        groups[group(f)].append(f)
out = ['# Files the build leaves out for now (paths under src/main/java), grouped with why.',
       '# build/prepare.sh copies src/main/java less these into target/in-build, which both compilers read.',
       "# The list only shrinks: files come off it as their gaps are filled.", '']
for g in sorted(groups):
    fs = groups[g]
    c = collections.Counter()
    for f in fs:
        for m in set(allmsg[f]):
            mm = re.match(r"Unresolved reference '([^']+)'", m)
            if mm:
                c[mm.group(1)] += 1
    own = [f for f in fs if reasons[f][0] == 1]
    names = ', '.join(n for n, _ in c.most_common(8))
    why = []
    if names:
        why.append('unresolved names: ' + names)
    if any('DataBindingComponent' in m for f in fs for m in allmsg[f]):
        why.append("the app's generated androidx.databinding.DataBindingComponent is missing")
    if len(own) < len(fs):
        why.append(f'{len(fs) - len(own)} of the {len(fs)} stand on files above them in this list')
    out.append(f'# {g} ({len(fs)} files): ' + ('; '.join(why) or 'compile errors'))
    out += fs
    out.append('')
if holders:
    out.append(f'# resource id holders ({len(holders)} files): the generated R takes their place (their ids stand pinned in src/main/res/values/public.xml)')
    out += holders + ['']
open(out_path, 'w').write('\n'.join(out))
