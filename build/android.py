#!/usr/bin/env python3
"""The Android steps of the Maven build (no Android SDK here).

unpack  (build/libs): each served AAR is unzipped under target/aar/<name>/ (res/, R.txt, manifest kept for
        aapt) and its classes.jar and libs/*.jar go into target/classes, the class path the app gets.
prepare (build/app):  target/src gets src/main/java less the files in build/left-out.txt, and stubs/lib, and
        the Dagger component that build/daggergen.py writes from them;
        Debian's aapt (API 29 framework) compiles the app's res with every AAR's res (patched where that
        aapt can't read it) into target/resources.ap_ and writes R for the app and each library package;
        BR is made from the names the binding classes use; Robolectric's test_config.properties; the
        native stand-ins of stubs/native are built into target/native.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.jalnenor.cs.scouting'
EXTRA_PACKAGES = ['com.jalnenor.scouting.computervision']
BR_PACKAGES = [APP_PACKAGE, 'com.jalnenor.scouting.computervision', 'com.jalnenor.scoutingapp']
LSTAR = 0x01010647  # android.R.attr.lStar (API 31), unknown to the API 29 framework aapt links against


def unpack():
    files, out = 'target/aar-files', 'target/aar'
    for name in sorted(os.listdir(files)):
        dest = os.path.join(out, name[:-4])
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(os.path.join(files, name)) as z:
            z.extractall(dest + '.tmp')
        jars = [os.path.join(dest + '.tmp', 'classes.jar')]
        libs = os.path.join(dest + '.tmp', 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith('.class') and not e.endswith('module-info.class') or e.startswith('META-INF/') and e.endswith('.kotlin_module'):
                            z.extract(e, 'target/classes')
        os.rename(dest + '.tmp', dest)


def left_out():
    path = os.path.join(ROOT, 'build/left-out.txt')
    if not os.path.exists(path):
        return set()
    return {l.split('#')[0].strip() for l in open(path) if l.split('#')[0].strip()}


def copy_sources():
    src = 'target/src'
    shutil.rmtree(src, ignore_errors=True)
    # classes of files that left the build must not stay on the class path
    shutil.rmtree('target/classes', ignore_errors=True)
    skip = left_out()
    if MAPPER in skip:
        partial_mapper(skip)
    for base in ('src/main/java', 'stubs/lib'):
        top = os.path.join(ROOT, base)
        for d, _, names in os.walk(top):
            for n in names:
                rel = os.path.relpath(os.path.join(d, n), top)
                if n.endswith(('.kt', '.java')) and not (base == 'src/main/java' and rel in skip):
                    os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy(os.path.join(d, n), os.path.join(src, rel))


MAPPER = 'com/jalnenor/scoutingapp/DataBinderMapperImpl.java'


def partial_mapper(skip):
    """While some binding classes are left out, the app's data binding mapper can't compile whole: the
    build compiles it without them (a layout whose binding is left out throws when inflated). The source
    file stays as it is, and this step ends once none of its bindings is left out."""
    src = os.path.join(ROOT, 'src/main/java', MAPPER)
    text = open(src, encoding='utf-8').read()
    imports = {m.group(3): m.group(1) for m in re.finditer(r'^import\s+(([\w.]+)\.(\w+));', text, re.M)}

    def absent(fqn):
        rel = fqn.replace('.', '/')
        return not any(os.path.exists(os.path.join(ROOT, 'src/main/java', rel + e)) and rel + e not in skip
                       for e in ('.java', '.kt'))

    def fqn(name):
        return name if '.' in name else imports.get(name, 'com.jalnenor.scoutingapp.' + name)
    text = re.sub(r'^import\s+([\w.]+);', lambda m: '' if not m.group(1).startswith(('android', 'java', 'com.jalnenor.cs.'))
                  and absent(m.group(1)) else m.group(0), text, flags=re.M)
    text = re.sub(r'return new ([\w.]+)\(component, (?:views?|new View\[\]\{view\})\);', lambda m: 'throw new IllegalStateException("%s is left out of the build");' % m.group(1)
                  if absent(fqn(m.group(1))) else m.group(0), text)
    dest = os.path.join('target/src', MAPPER)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    open(dest, 'w', encoding='utf-8').write(text)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))


def patch_res(src, dest, attrs):
    """Copies one AAR's res/, turning what aapt2 wrote for newer platforms into what API 29's aapt reads."""
    macros = {}
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith('.xml') and os.path.basename(d).startswith('values'):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, n), encoding='utf-8').read()))
    for d, _, names in os.walk(src):
        folder = os.path.basename(d)
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for n in names:
            s, t = os.path.join(d, n), os.path.join(dest, os.path.relpath(d, src), n)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not n.endswith('.xml'):
                shutil.copy(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            x = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', x)
            x = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), ''), x)
            x = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in attrs else '', x)
            x = re.sub(r'<attr (?:format="[^"]*" )?name="android:(\w+)"[^>]*/>', lambda m: '<attr name="android:%s"/>' % m.group(1) if m.group(1) in attrs else '', x)
            x = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', x)
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
            if folder.startswith('layout'):
                x = x.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(x)


def aar_package(aar):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1)


def fix_r(rdir):
    """Puts ColorStateListItem_android_lStar back: androidx.core reads it, API 29's aapt dropped the attribute."""
    for d, _, names in os.walk(rdir):
        for n in names:
            p = os.path.join(d, n)
            x = open(p).read()
            m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', x)
            if not m or 'ColorStateListItem_android_lStar' in x:
                continue
            ids = sorted([int(v, 16) for v in re.findall(r'0x\w+', m.group(1))] + [LSTAR])
            idx = ids.index(LSTAR)
            x = re.sub(r'public static final int (ColorStateListItem_\w+) = (\d+);',
                       lambda m: 'public static final int %s = %d;' % (m.group(1), int(m.group(2)) + (int(m.group(2)) >= idx)), x)
            x = x.replace(m.group(0), 'public static final int ColorStateListItem_android_lStar = %d;\n        '
                          'public static final int[] ColorStateListItem = {%s};' % (idx, ', '.join('0x%08x' % i for i in ids)))
            open(p, 'w').write(x)


def resources():
    libs = os.path.join(ROOT, 'build/libs/target/aar')
    patched = 'target/res-lib'
    attrs = None
    res_dirs, packages = [], []
    for name in sorted(os.listdir(libs)):
        aar = os.path.join(libs, name)
        if not os.path.isdir(os.path.join(aar, 'res')):
            continue
        packages.append(aar_package(aar))
        dest = os.path.join(patched, name)
        if not os.path.isdir(dest):
            attrs = attrs or framework_attrs()
            os.makedirs(dest + '.tmp')
            patch_res(os.path.join(aar, 'res'), dest + '.tmp', attrs)
            os.rename(dest + '.tmp', dest)
        res_dirs.append(dest)
    for name in sorted(os.listdir(libs)):
        aar = os.path.join(libs, name)
        if not os.path.isdir(os.path.join(aar, 'res')) and os.path.exists(os.path.join(aar, 'R.txt')) and os.path.getsize(os.path.join(aar, 'R.txt')):
            packages.append(aar_package(aar))
    packages = sorted(set(packages + EXTRA_PACKAGES) - {APP_PACKAGE})
    rdir = 'target/r'
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--extra-packages', ':'.join(packages),
           '-0', 'tflite', '-M', 'target/AndroidManifest.xml', '-I', FRAMEWORK, '-J', rdir, '-F', 'target/resources.ap_']
    # the app's assets and every AAR's (libphonenumber's metadata, for one) in one folder
    shutil.rmtree('target/assets', ignore_errors=True)
    for src in [os.path.join(ROOT, 'src/main/assets')] + [os.path.join(libs, n, 'assets') for n in sorted(os.listdir(libs))]:
        if os.path.isdir(src):
            shutil.copytree(src, 'target/assets', dirs_exist_ok=True)
    if os.path.isdir('target/assets'):
        cmd += ['-A', 'target/assets']
    # API 29's aapt has no navigation type: the graphs go in as xml, and R.navigation names the same ids
    app_res = 'target/res-app'
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/res'), app_res, ignore=lambda d, n: ['navigation'] if d == os.path.join(ROOT, 'src/main/res') else [])
    nav = os.path.join(ROOT, 'src/main/res/navigation')
    graphs = sorted(n[:-4] for n in os.listdir(nav)) if os.path.isdir(nav) else []
    if graphs:
        os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
        for g in graphs:
            shutil.copy(os.path.join(nav, g + '.xml'), os.path.join(app_res, 'xml'))
    for d in [app_res] + res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr[-20000:])
    fix_r(rdir)
    if graphs:
        r_java = os.path.join(rdir, APP_PACKAGE.replace('.', '/'), 'R.java')
        x = open(r_java).read()
        ids = ''.join('        public static final int %s=%s;\n' % (g, re.search(r'int %s=(0x\w+);' % g, x.split('class xml')[1]).group(1)) for g in graphs)
        x = x.replace('    public static final class xml {', '    public static final class navigation {\n%s    }\n    public static final class xml {' % ids, 1)
        open(r_java, 'w').write(x)
    for d, _, names in os.walk(rdir):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), rdir)
            os.makedirs(os.path.dirname(os.path.join('target/src', rel)), exist_ok=True)
            shutil.copy(os.path.join(d, n), os.path.join('target/src', rel))


def binding_names():
    """BR: the ids of the data binding mapper's name table (the binding classes compare variable ids with
    those numbers), then one more for each other name that the code reads from BR."""
    mapper = os.path.join(ROOT, 'src/main/java/com/jalnenor/scoutingapp/DataBinderMapperImpl.java')
    ids = {n: int(i) for i, n in re.findall(r'sKeys\.put\((\d+), "(\w+)"\)', open(mapper, encoding='utf-8').read())}
    names = set()
    for d, _, files in os.walk('target/src'):
        for n in files:
            names.update(re.findall(r'\bBR\.(\w+)', open(os.path.join(d, n), encoding='utf-8').read()))
    for n in sorted(names - set(ids)):
        ids[n] = max(ids.values(), default=0) + 1
    ids['_all'] = 0
    body = '\n'.join('  public static final int %s = %d;' % (n, i) for n, i in sorted(ids.items(), key=lambda e: e[1]))
    for pkg in BR_PACKAGES:
        p = os.path.join('target/src', pkg.replace('.', '/'), 'BR.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write('package %s;\n\npublic class BR\n{\n%s\n}\n' % (pkg, body))


def merge_manifest():
    """The manifest merger's part that Robolectric needs: the app's manifest with the components and
    meta-data of each AAR's manifest (${applicationId} filled in); an element that the app marks
    tools:node="remove" stays out."""
    import xml.etree.ElementTree as ET
    A, T = '{http://schemas.android.com/apk/res/android}', '{http://schemas.android.com/tools}'
    ET.register_namespace('android', A[1:-1])
    ET.register_namespace('tools', T[1:-1])
    app_tree = ET.parse(os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
    app = app_tree.getroot().find('application')
    removed = {e.get(A + 'name') for e in app.iter() if e.get(T + 'node') == 'remove'}
    for e in list(app.iter()):
        for child in [c for c in e if c.get(T + 'node') == 'remove']:
            e.remove(child)
    libs = os.path.join(ROOT, 'build/libs/target/aar')
    for name in sorted(os.listdir(libs)):
        path = os.path.join(libs, name, 'AndroidManifest.xml')
        lib_app = ET.parse(path).getroot().find('application') if os.path.exists(path) else None
        for e in (lib_app if lib_app is not None else []):
            if e.get(A + 'name') in removed:
                continue
            for x in e.iter():
                for k, v in list(x.attrib.items()):
                    if k.startswith(T):
                        del x.attrib[k]
                    else:
                        x.set(k, v.replace('${applicationId}', APP_PACKAGE))
            same = next((c for c in app if c.tag == e.tag and c.get(A + 'name') == e.get(A + 'name')), None)
            if same is None:
                app.append(e)
            else:
                for c in e:
                    if c.get(A + 'name') not in removed and not any(
                            o.tag == c.tag and o.get(A + 'name') == c.get(A + 'name') for o in same):
                        same.append(c)
    app_tree.write('target/AndroidManifest.xml', encoding='utf-8', xml_declaration=True)


def test_config():
    d = 'target/test-classes/com/android/tools'
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath('target/resources.ap_'), os.path.abspath('target/AndroidManifest.xml'),
            os.path.abspath('target/assets'), APP_PACKAGE))


def native():
    script = os.path.join(ROOT, 'stubs/native/build.sh')
    if os.path.exists(script):
        subprocess.run(['bash', script, os.path.abspath('target/native')], check=True)


if __name__ == '__main__':
    if sys.argv[1] == 'unpack':
        unpack()
    else:
        copy_sources()
        subprocess.run([sys.executable, os.path.join(ROOT, 'build/daggergen.py'), '--out', 'target/src'], check=True)
        merge_manifest()
        resources()
        binding_names()
        test_config()
        native()
