#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts the classes of every AAR (copied by maven-dependency-plugin to target/aars/main and target/aars/test)
   on the class paths: classes.jar and libs/*.jar are extracted into target/classes (test AARs into
   target/test-classes), once per AAR file name.
2. Compiles each AAR's res/ with aapt2, with the rewrites Debian's aapt2 still needs (cached in
   target/aapt2-cache per AAR file name), and the app's src/main/res.
3. Links all of it into target/resources.ap_, which Robolectric loads (test_config.properties), with a
   --stable-ids file that pins the ids the committed R.java files give (for the resources res defines).
4. Writes R.java (target/generated-sources/r) for every AAR package and for the project packages that have no
   committed R.java, from aapt2's R.txt.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.brinevo.kcb'
CACHE_VERSION = '1'  # raise when rewrite_res changes: the compiled AAR res are cached under it


def extract_classes(aar_dir, out_dir):
    """Extracts the AARs not yet extracted into out_dir (listed in out_dir/.extracted-aars, by file name)."""
    os.makedirs(out_dir, exist_ok=True)
    listed = os.path.join(out_dir, '.extracted-aars')
    done = set(open(listed).read().split()) if os.path.exists(listed) else set()
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        if os.path.basename(aar) in done:
            continue
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with z.open(name) as f, open(os.path.join(T, 'tmp.jar'), 'wb') as o:
                        shutil.copyfileobj(f, o)
                    with zipfile.ZipFile(os.path.join(T, 'tmp.jar')) as j:
                        for entry in j.namelist():
                            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                                continue
                            j.extract(entry, out_dir)
        with open(listed, 'a') as f:
            f.write(os.path.basename(aar) + '\n')


def read_aar(aar, cache):
    """Returns (package, R.txt lines, compiled res zip or None) of an AAR. Its res/ is compiled once (rewritten as
    aapt2 needs) into the cache, keyed on the AAR file name."""
    package, rtxt = None, []
    name = os.path.basename(aar)[:-4]
    compiled = os.path.join(cache, name + '.zip')
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if 'AndroidManifest.xml' in names:
            m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode())
            package = m and m.group(1)
        if 'R.txt' in names:
            rtxt = z.read('R.txt').decode().splitlines()
        res_files = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res_files:
            return package, rtxt, None
        if os.path.exists(compiled):
            return package, rtxt, compiled
        out = os.path.join(cache, name)
        shutil.rmtree(out, ignore_errors=True)
        for n in res_files:
            folder = n.split('/')[1]
            v = re.search(r'-v(\d+)(-|$)', folder)
            if v and int(v.group(1)) >= 30:
                continue
            dest = os.path.join(out, n[4:])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as o:
                o.write(z.read(n))
    rewrite_res(out)
    aapt2(['compile', '--dir', out, '-o', compiled + '.tmp'])
    os.replace(compiled + '.tmp', compiled)
    shutil.rmtree(out)
    return package, rtxt, compiled


def rewrite_res(res):
    """What aapt2 2.19 (with API 29's framework) can't take: -v30+ folders (dropped above; they use API 31+ attrs
    and @android:color/system_*), material's <macro>s (inlined) and androidx.core's android:lStar (API 31)."""
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()

    def inline(text):
        for _ in range(5):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    for f in files:
        text = open(f, encoding='utf-8').read()
        new = inline(text) if macros else text
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
        new = new.replace('<attr name="android:lStar"/>', '')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def aapt2(args):
    r = subprocess.run(['aapt2'] + args, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)


def committed_r():
    """{(type, name): value} of the committed R.java files, and their packages."""
    ids, packages = {}, set()
    for f in glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        packages.add(re.search(r'package ([\w.]+);', text).group(1))
        for cls in re.finditer(r'static final class (\w+) \{([\s\S]*?)\n(?:  |    )\}', text):
            for m in re.finditer(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', cls.group(2)):
                ids[(cls.group(1), m.group(1))] = int(m.group(2), 0)
    return ids, packages


def app_res(ids, out):
    """Compiles the app's res, and a values file defining every id the committed R.java files name (so that
    layouts' @+id get the committed values); returns them with the stable-ids file of the committed values (aapt2
    gives each to the resource of that name and keeps it free when none is defined, so that using an undefined
    one fails with NotFoundException instead of loading another resource)."""
    gen = os.path.join(out, 'gen', 'values')
    os.makedirs(gen)
    with open(os.path.join(gen, 'committed_ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n'
                                           for (t, n) in sorted(ids) if t == 'id') + '</resources>\n')
    aapt2(['compile', '--dir', os.path.dirname(gen), '-o', os.path.join(out, 'ids.zip')])
    compiled = [os.path.join(out, 'ids.zip')]
    if os.path.isdir(RES):
        aapt2(['compile', '--dir', RES, '-o', os.path.join(out, 'app.zip')])
        compiled.append(os.path.join(out, 'app.zip'))
    # R names a style Theme.Frame as Theme_Frame
    dotted = {n.replace('.', '_'): n for f in glob.glob(os.path.join(RES, 'values*', '*.xml'))
              for n in re.findall(r'<style\s+name="([^"]+\.[^"]+)"', open(f, encoding='utf-8').read())}
    stable = os.path.join(out, 'stable-ids.txt')
    with open(stable, 'w') as f:
        for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
            if t != 'styleable':
                f.write(f'{APP_PACKAGE}:{t}/{dotted.get(n, n) if t == "style" else n} = 0x{v:08x}\n')
    return compiled, stable


def project_r_packages(committed_packages, aar_packages):
    """Project packages whose sources use an R class that is not committed."""
    wanted, used = set(), set()
    for f in glob.glob(os.path.join(SRC, '**', '*.*'), recursive=True):
        if not f.endswith(('.java', '.kt')):
            continue
        text = open(f, encoding='utf-8').read()
        pkg = re.search(r'^package ([\w.]+)', text, re.M)
        imports = re.findall(r'^import ([\w.]+)\.R;?$', text, re.M)
        wanted.update(imports)
        if re.search(r'(?<![\w.])R\.\w+\.\w+', text) and pkg and not imports:
            wanted.add(pkg.group(1))
        used.update(re.findall(r'\bR\.(\w+)\.(\w+)', text))
    return wanted - committed_packages - aar_packages, used


def write_r(package, symbols, gen):
    by_type = {}
    for kind, rtype, name, value in symbols:
        by_type.setdefault(rtype, {})[name] = (kind, value)
    lines = [f'package {package};', '', 'public final class R {', '  private R() {}']
    for rtype in sorted(by_type):
        lines.append(f'  public static final class {rtype} {{')
        for name, (kind, value) in sorted(by_type[rtype].items()):
            if kind == 'int[]':
                lines.append(f'    public static final int[] {name} = {{ {value} }};')
            else:
                lines.append(f'    public static final int {name} = {value};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def parse_rtxt(lines):
    out = []
    for line in lines:
        parts = line.split(' ', 3)
        if len(parts) == 4:
            kind, rtype, name, value = parts
            out.append((kind, rtype, name, value.strip('{} ').strip()))
    return out


def main():
    os.makedirs(T, exist_ok=True)
    extract_classes(os.path.join(T, 'aars', 'main'), os.path.join(T, 'classes'))
    extract_classes(os.path.join(T, 'aars', 'test'), os.path.join(T, 'test-classes'))

    cache = os.path.join(T, 'aapt2-cache', CACHE_VERSION)
    os.makedirs(cache, exist_ok=True)
    aar_info, compiled = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar'))):
        package, rtxt, res = read_aar(aar, cache)
        aar_info.append((package, rtxt))
        if res:
            compiled.append(res)

    ids, committed_packages = committed_r()
    out = os.path.join(T, 'aapt2')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    app, stable = app_res(ids, out)
    # --warn-manifest-validation: aapt2 2.19 predates <queries> (API 30)
    cmd = ['link', '-I', FRAMEWORK, '--auto-add-overlay', '--manifest', MANIFEST, '--warn-manifest-validation',
           '--stable-ids', stable, '-o', os.path.join(T, 'resources.ap_'), '--java', os.path.join(out, 'java'),
           '--output-text-symbols', os.path.join(out, 'R.txt')]
    # overlays: the last one given wins, so the AARs in reverse order and the app's res last
    for f in reversed(compiled):
        cmd += ['-R', f]
    for f in app:
        cmd += ['-R', f]
    aapt2(cmd)

    final = {}
    all_symbols = parse_rtxt(open(os.path.join(out, 'R.txt')).read().splitlines())
    for kind, rtype, name, value in all_symbols:
        final[(rtype, name)] = value
    if ('styleable', 'ColorStateListItem_lStar') in final:
        final[('styleable', 'ColorStateListItem_android_lStar')] = final[('styleable', 'ColorStateListItem_lStar')]

    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    aar_packages = set()
    for package, rtxt in aar_info:
        if not package or not rtxt or package in committed_packages:
            continue
        aar_packages.add(package)
        symbols = [(k, t, n, final.get((t, n), '0' if k == 'int' else '')) for k, t, n, _ in parse_rtxt(rtxt)]
        write_r(package, symbols, gen)
    project, used = project_r_packages(committed_packages, aar_packages)
    own = [s for s in all_symbols if (s[1], s[2]) in used or (s[1] == 'styleable' and any(
        s[2].startswith(n) for t, n in used if t == 'styleable'))]
    for package in sorted(project):
        write_r(package, own, gen)

    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
