#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. The compiled sources: src/main/java less the paths in out-of-build.txt, plus stubs/, copied to
   target/src-included (the source root of both compilers).
2. The AARs that maven-dependency-plugin copied to target/aars/{main,test}: classes.jar and libs/*.jar
   go to target/classes (target/test-classes for test-only ones), res/ to the aapt link.
3. aapt links src/main/AndroidManifest.xml and src/main/res with the AARs' resources against Debian's
   framework-res.apk into target/app.ap_, writing R.java for the packages that have none in the tree;
   build/arsc_swap.py then swaps the attr and anim type ids (0x01 <-> 0x04) so that the given R.java ids hold.
4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the package is.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.elvivan.android.saomaomaof.jssmqnw'
# packages whose R class has no file in the tree
EXTRA_PACKAGES = ['me.charity.core', 'com.elvivan.module.measure', 'com.elvivan.ar',
                  'com.elvivan.module.basepage', 'com.pelrofen.imageprocessdemo',
                  'com.dylanc.tracker']  # the last: a stand-in's R (stubs/)


def out_of_build():
    path = os.path.abspath(sys.argv[3]) if len(sys.argv) > 3 else os.path.join(ROOT, 'out-of-build.txt')
    if not os.path.exists(path):
        return set()
    return {l.split('#')[0].strip() for l in open(path, encoding='utf-8')} - {''}


def prepare_sources():
    dest = os.path.join(T, 'src-included')
    shutil.rmtree(dest, ignore_errors=True)
    skip = out_of_build()
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel in skip:
                    continue
                target = os.path.join(dest, os.path.relpath(os.path.join(d, f), top))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy2(os.path.join(d, f), target)


def fix_values(text):
    # aapt v1 rejects <id name="x"/> in values, format= on android: attrs in declare-styleable and
    # an android: attr named twice in one declare-styleable
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)

    def dedupe(m):
        seen = set()

        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="(android:[^"]+)"\s*/>', one, m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


# Some served AARs (SmartRefreshLayout, ARouter) were compiled against the old support library; as
# Android's jetifier does, their class files are pointed at the AndroidX classes that replaced it.
JETIFY = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/app/', 'androidx/core/app/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, pos = 1, 10
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def extract_aars(kind, classes_dir, skip_names=()):
    src = os.path.join(T, 'aars', kind)
    res_dirs, packages, names = [], [], []
    if not os.path.isdir(src):
        return res_dirs, packages, names
    for aar in sorted(os.listdir(src)):
        if not aar.endswith('.aar') or aar in skip_names:
            continue
        names.append(aar)
        out = os.path.join(T, 'aar-unpacked', aar[:-4])
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, aar)) as z:
                z.extractall(out)
            resdir = os.path.join(out, 'res')
            for d, _, files in os.walk(resdir):
                for f in files:
                    if f.endswith('.xml'):
                        p = os.path.join(d, f)
                        t = open(p, encoding='utf-8').read()
                        # aapt v1 wants @+id where a layout names an id before it is declared
                        n = fix_values(t) if os.path.basename(d).startswith('values') else t.replace('"@id/', '"@+id/')
                        if n != t:
                            open(p, 'w', encoding='utf-8').write(n)
            open(stamp, 'w').close()
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # class files, and the Kotlin module files that list a library's top-level functions
                        if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'):
                            target = os.path.join(classes_dir, n)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jetify(z.read(n)))
        resdir = os.path.join(out, 'res')
        if os.path.isdir(resdir) and os.listdir(resdir):
            res_dirs.append(resdir)
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and os.path.isdir(resdir):
                packages.append(m.group(1))
    return res_dirs, packages, names


def link(res_dirs, packages):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, 'app.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml')]
    res = os.environ.get('APP_RES', os.path.join(ROOT, 'src/main/res'))
    if os.path.isdir(res):
        cmd += ['-S', res]
    for r in res_dirs:
        cmd += ['-S', r]
    extra = [p for p in EXTRA_PACKAGES + packages if p != APP_PACKAGE]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(dict.fromkeys(extra)), '-F', apk]
    subprocess.run(cmd, check=True)
    if os.path.exists(os.path.join(ROOT, "build/arsc_swap.py")): subprocess.run([sys.executable, os.path.join(ROOT, "build/arsc_swap.py"), apk, '--r-dir', gen], check=True)
    return apk


def test_config(apk):
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    prepare_sources()
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, main_names = extract_aars('main', classes)
    test_classes = os.path.join(T, 'test-classes')
    os.makedirs(test_classes, exist_ok=True)
    extract_aars('test', test_classes, skip_names=set(main_names))
    apk = link(res_dirs, packages)
    test_config(apk)


if __name__ == '__main__':
    main()
