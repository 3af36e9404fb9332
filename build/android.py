#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Puts the classes of every AAR (copied by maven-dependency-plugin to target/aars/main and target/aars/test)
   on the class paths: classes.jar and libs/*.jar are extracted into target/classes (test AARs into
   target/test-classes).
2. Copies each AAR's res/ with the rewrites Debian's aapt1 needs, and the app's src/main/res with a generated
   values/public.xml that pins the ids the committed R.java files give (for the resources res defines).
3. Runs aapt over all of it into target/resources.ap_, which Robolectric loads (test_config.properties).
4. Writes R.java (target/generated-sources/r) for every AAR package and for the project packages that have no
   committed R.java, from aapt's R.txt.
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
TYPE_NUMBERS = {'anim': 0x01, 'array': 0x03, 'attr': 0x04, 'color': 0x06, 'dimen': 0x07, 'drawable': 0x08,
                'font': 0x09, 'id': 0x0a, 'layout': 0x0d, 'menu': 0x0f, 'mipmap': 0x10, 'string': 0x14,
                'style': 0x15, 'xml': 0x17}


def extract_classes(aar_dir, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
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


def read_aar(aar, res_root):
    """Unpacks an AAR's res/ (rewritten for aapt1); returns (package, R.txt lines)."""
    package, rtxt = None, []
    name = os.path.basename(aar)[:-4]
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
        out = os.path.join(res_root, name)
        for n in res_files:
            folder = n.split('/')[1]
            v = re.search(r'-v(\d+)(-|$)', folder)
            if v and int(v.group(1)) >= 30:
                continue
            dest = os.path.join(out, n[4:])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as o:
                o.write(z.read(n))
    return package, rtxt, out


def rewrite_res(res_dirs):
    values = []
    for d in res_dirs:
        values += glob.glob(os.path.join(d, 'values*', '*.xml'))
    macros = {}
    for f in values:
        text = open(f, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()

    def inline(text):
        for _ in range(5):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    for d in res_dirs:
        for f in glob.glob(os.path.join(d, '*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            new = inline(text) if macros else text
            if os.path.basename(os.path.dirname(f)).startswith('values'):
                new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr name="(android:[A-Za-z]+)" format="[^"]*"', r'<attr name="\1"', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[A-Za-z]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
                new = new.replace('<attr name="android:lStar"/>', '')

                def dedupe(m):
                    seen, out = set(), []
                    for line in m.group(0).split('\n'):
                        a = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>', line)
                        if a and a.group(1) in seen:
                            continue
                        if a:
                            seen.add(a.group(1))
                        out.append(line)
                    return '\n'.join(out)
                new = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', dedupe, new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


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


def defined_in_res(res):
    """(type, name) of the resources the app's res defines."""
    found = set()
    for folder in os.listdir(res) if os.path.isdir(res) else []:
        kind = folder.split('-')[0]
        for f in glob.glob(os.path.join(res, folder, '*')):
            if kind != 'values':
                found.add((kind, os.path.basename(f).split('.')[0]))
                continue
            text = open(f, encoding='utf-8').read()
            for tag, name in re.findall(r'<(string|color|dimen|style|bool|integer|attr|string-array|integer-array|array|plurals)\s+name="([^"]+)"', text):
                kind2 = {'string-array': 'array', 'integer-array': 'array', 'bool': 'bool'}.get(tag, tag)
                if not name.startswith('android:'):
                    found.add((kind2, name))
            for a, b in re.findall(r'<item\s+(?:type="(\w+)"\s+name="([^"]+)"|name="[^"]+"\s+type="\w+")', text):
                if a:
                    found.add((a, b))
            for b, a in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                found.add((a, b))
    return found


def app_res(ids):
    out = os.path.join(T, 'app-res')
    shutil.rmtree(out, ignore_errors=True)
    if os.path.isdir(RES):
        shutil.copytree(RES, out)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    defined = defined_in_res(out)
    # every id the committed R.java files name is defined, so that layouts' @+id get the committed values
    id_names = sorted(n for (t, n) in ids if t == 'id')
    with open(os.path.join(out, 'values', 'zz_committed_ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for n in id_names) + '</resources>\n')
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
            if t == 'styleable' or (t != 'id' and (t, n) not in defined):
                continue
            f.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
        f.write('</resources>\n')
    return out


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


def write_r(package, symbols, final_values, gen):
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

    res_root = os.path.join(T, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    aar_info, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar'))):
        package, rtxt, res = read_aar(aar, res_root)
        aar_info.append((package, rtxt))
        if res:
            res_dirs.append(res)
    rewrite_res(res_dirs)

    ids, committed_packages = committed_r()
    app = app_res(ids)
    out = os.path.join(T, 'aapt')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cmd = ['aapt', 'package', '-f', '-m', '--no-crunch', '--auto-add-overlay', '-M', MANIFEST,
           '-I', FRAMEWORK, '-S', app]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-J', out, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', out]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)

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
        write_r(package, symbols, final, gen)
    project, used = project_r_packages(committed_packages, aar_packages)
    own = [s for s in all_symbols if (s[1], s[2]) in used or (s[1] == 'styleable' and any(
        s[2].startswith(n) for t, n in used if t == 'styleable'))]
    for package in sorted(project):
        write_r(package, own, final, gen)

    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
