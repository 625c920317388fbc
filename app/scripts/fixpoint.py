#!/usr/bin/env python3
# usage: python3 app/scripts/fixpoint.py . target/excluded.txt   (from the repository root)
# Maintains app/pom.xml's exclusion list: finds the largest set of src/main/java files (Java and Kotlin) that
# compile together with stubs/ and the aapt R classes, by excluding files with errors until none are left, and
# writes the excluded paths (relative to src/main/java) to OUTFILE and into app/pom.xml. Needs, once: `mvn -o -q generate-resources -pl
# android-libs && bash app/scripts/aapt.sh`. Then: `python3 app/scripts/fixpoint.py . target/excl.txt`.
import subprocess, sys, os, re, tempfile, shutil
root = os.path.realpath(sys.argv[1]); outfile = sys.argv[2]
src = os.path.join(root, 'src/main/java')
def classpath(args, out):
    subprocess.run(['mvn', '-q', '-B'] + args + ['dependency:build-classpath', '-Dmdep.outputFile=' + out], cwd=root, check=True, capture_output=True)
    return ':'.join(p for p in open(out).read().strip().split(':') if p.endswith('.jar'))
m2 = os.path.expanduser('~/.m2/repository/')
cp = ':'.join([m2 + 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar',
               os.path.join(root, 'android-libs/target/classes'), classpath(['-pl', 'android-libs'], os.path.join(root, 'target/libs-cp.txt'))])
kc = 'org/jetbrains/kotlin/kotlin-compiler-embeddable/1.9.22/kotlin-compiler-embeddable-1.9.22.jar'  # or the plain compiler jar, whichever Maven fetched
if not os.path.exists(m2 + kc): kc = 'org/jetbrains/kotlin/kotlin-compiler/1.9.22/kotlin-compiler-1.9.22.jar'
kcp = ':'.join(m2 + p for p in [kc,
    'org/jetbrains/kotlin/kotlin-stdlib/1.9.22/kotlin-stdlib-1.9.22.jar', 'org/jetbrains/kotlin/kotlin-script-runtime/1.9.22/kotlin-script-runtime-1.9.22.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar', 'org/jetbrains/kotlin/kotlin-daemon-embeddable/1.9.22/kotlin-daemon-embeddable-1.9.22.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar', 'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
def walk(d, ext):
    return sorted(os.path.join(dp, f) for dp, _, fs in os.walk(d) for f in fs if f.endswith(ext))
allf = sorted(os.path.relpath(p, src) for p in walk(src, ('.java', '.kt')))
stubs_j = walk(os.path.join(root, 'stubs'), '.java'); stubs_k = walk(os.path.join(root, 'stubs'), '.kt')
gen = walk(os.path.join(root, 'target/generated-sources/aapt'), '.java')
excluded = set(l.strip() for l in open(sys.argv[3])) if len(sys.argv) > 3 else set()
# a second piece such as A.2.java declares A's class again; it never compiles beside A, so it stays out
excluded |= {f for f in allf if re.search(r'\.\d+\.(java|kt)$', f)}
work = tempfile.mkdtemp(prefix='fixpoint')
def errs(text, ext):
    bad, other = set(), set()
    for m in re.finditer(r'^(?:e: )?(?:file://)?(/[^:\n]+\.(?:java|kt)):\d+(?::\d+)?:? (?:error)?', text, re.M):
        if not m.group(0).rstrip().endswith('error') and not text[m.start():m.start()+3] == 'e: ': continue
        p = os.path.realpath(m.group(1))
        (bad if p.startswith(src + '/') else other).add(os.path.relpath(p, src) if p.startswith(src + '/') else p)
    return bad, other
rnd = 0
logged = False
while True:
    rnd += 1
    inc = [f for f in allf if f not in excluded]
    tree = os.path.join(work, 'tree'); shutil.rmtree(tree, ignore_errors=True)
    for f in inc:
        os.makedirs(os.path.dirname(os.path.join(tree, f)), exist_ok=True); os.symlink(os.path.join(src, f), os.path.join(tree, f))
    kout = os.path.join(work, 'kout'); shutil.rmtree(kout, ignore_errors=True); os.makedirs(kout)
    kts = [f for f in inc if f.endswith('.kt')]
    if kts or stubs_k:
        r = subprocess.run(['java', '-Xss8m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                            '-cp', cp, '-d', kout, tree, os.path.join(root, 'stubs'), os.path.join(root, 'target/generated-sources/aapt')], capture_output=True, text=True)
        bad, other = errs(r.stdout + r.stderr, '.kt')
        if r.returncode != 0:
            print(f'round {rnd} kotlin: {len(bad)} files with errors; other {sorted(other)[:5]}', flush=True)
            if not bad:
                print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
            excluded |= bad; continue
    jout = os.path.join(work, 'jout'); shutil.rmtree(jout, ignore_errors=True)
    lst = os.path.join(work, 'files.txt')
    open(lst, 'w').write('\n'.join([os.path.join(tree, f) for f in inc if f.endswith('.java')] + stubs_j + gen))
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-d', jout, '-cp', cp + ':' + kout, '@' + lst], capture_output=True, text=True)
    bad, other = set(), set()
    for m in re.finditer(r'^(/[^:\n]+\.java):\d+: error', r.stderr, re.M):
        p = os.path.realpath(m.group(1))
        if p.startswith(src + '/'): bad.add(os.path.relpath(p, src))
        else: other.add(p)
    print(f'round {rnd} java: {len(inc)} included, {len(bad)} with errors, other: {sorted(other)[:5]}', flush=True)
    if not logged or os.environ.get('FIXPOINT_LOG'):
        open(outfile + ('.round%d.log' % rnd if logged else '.first.log'), 'w').write(r.stderr); logged = True
    if other and not bad:
        print(r.stderr[:3000]); sys.exit(1)
    if not bad: break
    excluded |= bad
open(outfile, 'w').write('\n'.join(sorted(excluded)) + '\n')
print('excluded', len(excluded), 'compiling', len(allf) - len(excluded))
pom = os.path.join(root, 'app/pom.xml')  # the list goes into <excluded.sources>
body = ''.join('      %s\n' % i for i in sorted(excluded))
text = re.sub(r'<excluded.sources>.*?</excluded.sources>', lambda m: '<excluded.sources>\n' + body + '    </excluded.sources>', open(pom).read(), flags=re.S)
open(pom, 'w').write(text)
shutil.rmtree(work, ignore_errors=True)
