#!/usr/bin/env python3
"""Writes app/clustering/state/DaggerAppComponent.java (into the build's target/src: a step of `android.py
prepare`, as Dagger's annotation processor would), the Dagger component that the stripped annotations
no longer let Dagger generate, from the tree's own generated pieces: the `Factory<T>` classes (their
`create(...)` parameters are the graph's edges), the `MembersInjector`-style classes (static `injectX(target, dep)`),
the `AndroidInjector<T>` subcomponents and the `AppComponent` interface. Run from the repo root:
    python3 build/daggergen.py [--report] [--out DIR]
--report prints the bindings that nothing provides instead of writing the file. Files on build/left-out.txt
are not read: a binding that only they could give is missing, and its provider throws when it is asked for.
"""
import os, re, sys
from collections import defaultdict

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
SRC = os.path.join(ROOT, 'src/main/java')
OUT_DIR = sys.argv[sys.argv.index('--out') + 1] if '--out' in sys.argv else SRC
OUT = os.path.join(OUT_DIR, 'app/clustering/state/DaggerAppComponent.java')
LEFT = os.path.join(ROOT, 'build/left-out.txt')
PROVIDER = {'javax.inject.Provider', 'yv.a_2', 'dagger.internal.Provider'}
LAZY = {'dagger.Lazy'}
FACTORY_IFACE = {'dagger.internal.Factory', 'nu.e_2'}
JAVA_LANG = {'String', 'Integer', 'Long', 'Boolean', 'Object', 'Class', 'Double', 'Float', 'Void', 'Runnable', 'Iterable'}


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)


class Unit:
    """One source file: package, imports, top-level and nested class names."""
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, SRC)
        self.text = strip_comments(open(path, encoding='utf-8', errors='replace').read())
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?\s*;?\s*$', self.text, re.M):
            self.imports[m.group(2) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)


ALIASES = {}  # a Kotlin typealias (fully qualified) -> (its file, the type it stands for)


def index():
    units, classes = [], defaultdict(set)
    left = set(l.split('#')[0].strip() for l in open(LEFT) if not l.startswith('#')) if os.path.exists(LEFT) else set()
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')) and '.2.' not in f:
                u = Unit(os.path.join(d, f))
                if u.rel in left:
                    continue
                units.append(u)
                for a in re.finditer(r'^\s*(?:private\s+|internal\s+)?typealias\s+(\w+)\s*=\s*(.+?)\s*$', u.text, re.M):
                    ALIASES[u.package + '.' + a.group(1)] = (u, a.group(2))
                for m in re.finditer(r'\b(?:class|interface|object)\s+(\w+)', u.text):
                    classes[m.group(1)].add(u.package)
    return units, classes


def balanced(s, i):
    """Index after the bracket group that starts at s[i]."""
    depth = 0
    for j in range(i, len(s)):
        if s[j] in '(<':
            depth += 1
        elif s[j] in ')>' and not (s[j] == '>' and s[j - 1] == '-'):
            depth -= 1
            if depth == 0:
                return j + 1
    return len(s)


KT_TYPES = {'Int': 'int', 'Long': 'long', 'Boolean': 'boolean', 'Float': 'float', 'Double': 'double',
            'String': 'java.lang.String', 'Any': 'java.lang.Object', 'List': 'java.util.List',
            'MutableList': 'java.util.List', 'Map': 'java.util.Map', 'Set': 'java.util.Set', 'Comparator': 'java.util.Comparator', 'Unit': 'void'}


class Klass:
    """A class of the tree: kind, constructor parameters (type, name), supertypes, lateinit fields."""
    def __init__(self, unit, name, kind, abstract, ctor, supers):
        self.unit, self.name, self.kind, self.abstract, self.ctor, self.supers = unit, name, kind, abstract, ctor, supers
        self.fqn = unit.package + '.' + name


BOXED = {'int': 'java.lang.Integer', 'long': 'java.lang.Long', 'boolean': 'java.lang.Boolean', 'float': 'java.lang.Float',
         'double': 'java.lang.Double'}


def kt_type(unit, t, classes):
    t = t.strip().rstrip('?').strip()
    t = re.sub(r'@\w+\s*', '', t)
    f = re.match(r'^\((.*)\)\s*->\s*(.+)$', t, re.S)
    if f and f.group(1).count('(') == f.group(1).count(')'):
        # a Kotlin function type is the FunctionN interface of its parameters and result
        ps = [kt_type(unit, re.sub(r'^\w+\s*:\s*', '', a), classes) for a in split_args(f.group(1))]
        return 'kotlin.jvm.functions.Function%d<%s>' % (len(ps), ', '.join(BOXED.get(a, a) for a in ps + [kt_type(unit, f.group(2), classes)]))
    m = re.match(r'^([\w.]+)\s*(?:<(.*)>)?$', t, re.S)
    if m and m.group(1) in KT_TYPES and m.group(1) not in unit.imports:
        base = KT_TYPES[m.group(1)]
        if m.group(2) is None:
            return base
        return base + '<' + ', '.join(kt_type(unit, a.replace('out ', '? extends ').replace('@JvmSuppressWildcards', ''), classes) for a in split_args(m.group(2))) + '>'
    if m and m.group(2) is not None:
        head = resolve(unit, m.group(1), classes)
        return head + '<' + ', '.join(BOXED.get(a, a) for a in (kt_type(unit, a.replace('@JvmSuppressWildcards', ''), classes)
                                                                for a in split_args(m.group(2)))) + '>'
    r = resolve(unit, t, classes)
    if r in ALIASES:
        # a typealias names no Java type: the type it stands for does
        return kt_type(ALIASES[r][0], ALIASES[r][1], classes)
    return r


FULL_SUPERS = defaultdict(list)  # class -> its supertypes with their type arguments
NESTED = {}  # flattened name of a nested class -> its Java name (Outer.Inner)
TOP = set()


def klasses(units, classes):
    out = {}
    for u in units:
        t = u.text
        stack = []
        for m in re.finditer(r'((?:\b(?:public|private|internal|abstract|open|final|data|sealed|static)\s+)*)\b(class|interface|object)\s+(\w+)', t):
            mods, kind, name = m.group(1), m.group(2), m.group(3)
            depth = t.count('{', 0, m.start()) - t.count('}', 0, m.start())
            while stack and stack[-1][1] >= depth:
                stack.pop()
            if not stack or depth == 0:
                TOP.add(u.package + '.' + name)
            elif depth > 0:
                NESTED.setdefault(u.package + '.' + name, u.package + '.' + '.'.join([n for n, _ in stack] + [name]))
            stack.append((name, depth))
            i = m.end()
            if i < len(t) and t[i] == '<':
                i = balanced(t, i)
            ctor, supers = None, []
            if u.path.endswith('.kt'):
                ctor = []
                h = re.match(r'\s*(?:@\w+\s*)*(?:(?:private|internal|public|protected)\s+)?(?:@\w+\s+)*(?:constructor\s*)?\(', t[i:])
                if h:
                    j = i + h.end() - 1
                    k = balanced(t, j)
                    ctor = []
                    for p in split_args(t[j + 1:k - 1]):
                        p = re.sub(r'@[\w:]+(\([^)]*\))?\s*', '', p).split('=')[0]
                        pm = re.match(r'^\s*(?:(?:private|internal|public|protected|override)\s+)*(?:val|var)?\s*(\w+)\s*:\s*(.+)$', p, re.S)
                        if pm:
                            ctor.append((kt_type(u, pm.group(2), classes), pm.group(1)))
                    i = k
                s = re.match(r'\s*:\s*([^{]*?)(?:\{|\n\s*\n|$)', t[i:], re.S)
                if s:
                    for sup in split_args(s.group(1)):
                        sup = re.sub(r'\(.*', '', sup, flags=re.S).strip()
                        sup = re.sub(r'\s+by\s+.*', '', sup)
                        if sup:
                            supers.append(raw(resolve(u, sup, classes)))
                            FULL_SUPERS[u.package + '.' + name].append(resolve(u, sup, classes))
            else:
                s = re.match(r'\s*(?:extends\s+([^{]*?))?\s*(?:implements\s+([^{]*?))?\s*\{', t[i:], re.S)
                if s:
                    for part in (s.group(1), s.group(2)):
                        for sup in split_args(part or ''):
                            supers.append(raw(resolve(u, sup, classes)))
                            FULL_SUPERS[u.package + '.' + name].append(resolve(u, sup, classes))
                for c in re.finditer(r'\b(public\s+)?%s\s*\(([^)]*)\)\s*(throws [\w., ]+)?\{' % name, t):
                    ctor = params(u, c.group(2), classes) if c.group(1) else ctor
                    break
                else:
                    ctor = []
            abstract = kind == 'interface' or 'abstract' in mods or 'sealed' in mods
            k = Klass(u, name, kind, abstract, ctor, supers)
            out.setdefault(k.fqn, k)
    return out


def split_args(s):
    """Splits 'A<B, C>, D' at top-level commas."""
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<(':
            depth += 1
        elif ch in '>)' and not (ch == '>' and cur.endswith('-')):
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def resolve(unit, t, classes):
    """Canonical type string: fully qualified names, generics kept."""
    t = re.sub(r'@\w+(\([^)]*\))?\s*', '', t).strip()
    t = re.sub(r'\bfinal\s+', '', t)
    m = re.match(r'^([\w.]+)\s*(?:<(.*)>)?\s*(\[\])?$', t, re.S)
    if not m:
        return t
    name, args, arr = m.group(1), m.group(2), m.group(3) or ''
    if name in ('int', 'long', 'boolean', 'double', 'float', 'char', 'byte', 'short', 'void', '?'):
        full = name
    else:
        head, _, rest = name.partition('.')
        if head in unit.imports:
            full = unit.imports[head] + ('.' + rest if rest else '')
        elif head[0].islower() and rest:
            full = name
        elif head in JAVA_LANG:
            full = 'java.lang.' + name
        elif unit.package in classes.get(head, ()):
            full = unit.package + '.' + name
        else:
            full = unit.package + '.' + name
    if args is not None:
        parts = []
        for a in split_args(args):
            w = re.match(r'^\?\s+(extends|super)\s+(.*)$', a, re.S)
            parts.append('? %s %s' % (w.group(1), resolve(unit, w.group(2), classes)) if w else resolve(unit, a, classes))
        full += '<' + ', '.join(parts) + '>'
    return full + arr


def raw(t):
    return t.split('<', 1)[0]


def params(unit, s, classes):
    out = []
    for p in split_args(s):
        p = re.sub(r'@\w+(\([^)]*\))?\s*', '', p).strip()
        p = re.sub(r'^final\s+', '', p)
        m = re.match(r'^(.*\S)\s+(\w+)$', p, re.S)
        if m:
            out.append((resolve(unit, m.group(1), classes), m.group(2)))
    return out


class Factory:
    def __init__(self, unit, cls, provides, create, instance=None):
        self.unit, self.cls, self.provides, self.create, self.instance = unit, cls, provides, create, instance

    @property
    def fqn(self):
        return self.unit.package + '.' + self.cls


def collect(units, classes):
    factories, injectors, subcomponents = defaultdict(list), defaultdict(list), {}
    for u in units:
        if not u.path.endswith('.java'):
            continue
        for m in re.finditer(r'class\s+(\w+)\s+implements\s+([\w.]+)\s*<(.*?)>\s*\{', u.text):
            iface = resolve(u, m.group(2), classes)
            if iface in FACTORY_IFACE or m.group(2) in ('Factory', 'e_2'):
                provides = resolve(u, m.group(3), classes)
                c = re.search(r'public\s+static\s+\w+(?:<[^>]*>)?\s+create\s*\(([^)]*)\)', u.text)
                if c:
                    factories[provides].append(Factory(u, m.group(1), provides, params(u, c.group(1), classes)))
                else:
                    # a factory without parameters hands out its single instance (getInstance, holder, ...)
                    g = re.search(r'static\s+%s\s+(\w+)\s*\(\s*\)' % m.group(1), u.text)
                    if g:
                        factories[provides].append(Factory(u, m.group(1), provides, None, g.group(1)))
        for m in re.finditer(r'public\s+static\s+(?:<[^>]*>\s*)?void\s+(inject\w*)\s*\(([^)]*)\)', u.text):
            ps = params(u, m.group(2), classes)
            if len(ps) == 2:
                injectors[raw(ps[0][0])].append((u.package + '.' + os.path.basename(u.path)[:-5], m.group(1), ps[1][0]))
        for m in re.finditer(r'extends\s+(?:dagger\.android\.)?AndroidInjector(?:\.Factory)?\s*<\s*([\w.]+)\s*>', u.text):
            subcomponents[resolve(u, m.group(1), classes)] = u.rel
    return factories, injectors, subcomponents


def scoped_subcomponents(units, classes, factories):
    """Subcomponents that @ContributesAndroidInjector(modules = [...]) declares with modules of their own (the raw
    AndroidInjector interfaces beside them name no type): target -> (module classes, the factories of those modules).
    A nested module of the same outer module that no subcomponent lists, and that uses the subcomponent's scope, is
    in each of them. Their bindings exist only in the subcomponent, one set per injected instance."""
    out = {}
    for u in units:
        cs = list(re.finditer(r'((?:@\w+\s*)*)@ContributesAndroidInjector\s*\(\s*modules\s*=\s*\[([^\]]*)\]\s*\)\s*((?:@\w+\s*)*)abstract\s+fun\s+\w+\s*\(\s*\)\s*:\s*([\w.]+)', u.text))
        if not cs:
            continue
        outer = re.search(r'\bclass\s+(\w+)', u.text).group(1)
        nested = re.findall(r'\b(?:class|object)\s+(\w+)', u.text)
        listed = set(re.findall(r'(\w+)::class', ' '.join(c.group(2) for c in cs)))
        for c in cs:
            scope = set(re.findall(r'@(\w+Scope)\b', c.group(1) + c.group(3)))
            mods = set(re.findall(r'(\w+)::class', c.group(2)))
            for n in nested:
                if n != outer and n not in listed:
                    i = u.text.find(n)
                    body = u.text[i:balanced(u.text.replace('{', '(').replace('}', ')'), u.text.find('{', i))]
                    if any('@' + sc in body for sc in scope):
                        mods.add(n)
            prefixes = tuple('%s_%s_' % (outer, m) for m in mods)
            local = defaultdict(list)
            for key, fs in factories.items():
                for f in fs:
                    if f.unit.package == u.package and f.cls.startswith(prefixes):
                        local[key].append(f)
            out[resolve(u, c.group(4), classes)] = (sorted(u.package + '.' + m for m in mods), local, u.package + '.' + outer)
    return out


def assisted_providers(units, classes):
    """Classes written like Dagger's `X_Factory_Impl`: a static create/createProvider(builder) that returns a
    Provider<Object> of an instance that calls the builder: class -> (builder type, method, created type)."""
    out = {}
    for u in units:
        if not u.path.endswith('.java'):
            continue
        c = re.search(r'static\s+(?:javax\.inject\.)?Provider<(?:Object|[\w.]+\.Factory)>\s+(create\w*|bind|provider?)\s*\(\s*(?:final\s+)?([\w.<>]+)\s+\w+\s*\)', u.text) or \
            re.search(r'static\s+(?:javax\.inject\.)?Provider<[\w.]+\.Factory>\s+(asProvider)\s*\(\s*(?:final\s+)?([\w.<>]+)\s+\w+\s*\)', u.text)
        k = re.search(r'class\s+(\w+)', u.text)
        if c and k:
            r = re.search(r'public\s+([\w.]+)\s+\w+\s*\(\s*(?:final\s+)?(?:androidx\.lifecycle\.)?SavedStateHandle\b', u.text)
            out[u.package + '.' + k.group(1)] = (resolve(u, c.group(2), classes), c.group(1),
                                                 resolve(u, r.group(1), classes) if r else None)
    return out


def annotations(text, i):
    """The annotation lines right above position i."""
    lines = text[:i].split('\n')[:-1]
    out = []
    while lines and (lines[-1].strip().startswith('@') or not lines[-1].strip()):
        out.append(lines.pop())
    return '\n'.join(out)


def module_methods(units, classes):
    """Provider and binding methods of the modules (classes named *Module): return type -> (module class,
    how it is called, method name, parameters)."""
    out = defaultdict(list)
    for u in units:
        for m in re.finditer(r'\b(class|object|interface)\s+(\w+)', u.text):
            kind, name = m.group(1), m.group(2)
            body_start = u.text.find('{', m.end())
            body_end = balanced(u.text.replace('{', '(').replace('}', ')'), body_start)
            body = u.text[body_start:body_end]
            comp = body.find('companion object')
            # an abstract class that holds only a companion of functions is a module under another name
            only_companion = comp >= 0 and 'fun ' not in body[:comp] and u.path.endswith('.kt') and \
                len(body[:comp].replace('{', '').strip()) == 0
            # a class whose method makes something from a fragment given to it is that fragment's module
            # (PoiDetailsAdapterProvider.createPoiDetailsAdapter(fragment: DorlaLorFragment, ...))
            of_fragment = kind == 'class' and u.path.endswith('.kt') and not re.match(r'[^{]*:\s*[\w.]*Fragment\w*\s*[<(]', u.text[m.end():body_start]) \
                and re.search(r'\bfun\s+\w+\s*\(\s*\w+\s*:\s*\w+Fragment\s*[,)]', body)
            if not re.search(r'(Module|Factories)$', name) and not of_fragment and not (
                    re.search(r'abstract\s+class\s+%s\b' % name, u.text) and ('@JvmStatic' in u.text or only_companion) and comp >= 0):
                continue
            if re.search(r'class\s+%s\s+implements\s+(?:dagger\.internal\.)?(?:Factory|e_2)\s*<' % name, u.text):
                continue  # a factory named like a module (its create(...) is the binding)
            fqn = u.package + '.' + name
            if u.path.endswith('.kt'):
                comp = body.find('companion object')
                for f in re.finditer(r'((?:\b(?:abstract|open|override|public|internal)\s+)*)fun\s+(?:<[^>]*>\s*)?(\w+)\s*\(', body):
                    j = body.index('(', f.end() - 1)
                    k = balanced(body, j)
                    r = re.match(r'\s*:\s*([\w.]+(?:\s*<[^=\n{]*>)?\??)', body[k:])
                    if not r:
                        continue
                    ps = []
                    for p in split_args(body[j + 1:k - 1]):
                        p = re.sub(r'@[\w:.]+(\([^)]*\))?\s*', '', p)
                        pm = re.match(r'^\s*(\w+)\s*:\s*(.+)$', p, re.S)
                        if pm:
                            ps.append((kt_type(u, pm.group(2), classes), pm.group(1)))
                    how = 'bind' if 'abstract' in f.group(1) or kind == 'interface' else (
                        'static' if comp >= 0 and f.start() > comp else ('object' if kind == 'object' else 'instance'))
                    if how == 'static' and '@JvmStatic' not in annotations(body, f.start()):
                        how = 'companion'
                    out[kt_type(u, r.group(1), classes)].append((fqn, how, f.group(2), ps))
            else:
                for f in re.finditer(r'(public|abstract)\s+(?:abstract\s+)?(?:static\s+)?([\w.]+(?:<[^()]*>)?)\s+(\w+)\s*\(([^)]*)\)\s*[{;]', body):
                    if f.group(3) == name:
                        continue
                    how = 'bind' if f.group(1) == 'abstract' or ' abstract ' in f.group(0) else 'instance'
                    out[resolve(u, f.group(2), classes)].append((fqn, how, f.group(3), params(u, f.group(4), classes)))
    return out


# unscoped: made anew on each get() (a Pager, for one, refuses a PagingSource it has already used; a NewPlantStore
# that its StoreManager has detached is disposed, and each "Add new weed" creates one; a CachedSummaryItemFactory keeps
# the header of the result screen that holds it)
SINGLE = re.compile(r'(ViewModel|Adapter|Presenter|Fragment|Activity|Dialog|Popup|Cell|PagingSource|NewPlantStore|CachedSummaryItemFactory|PoiDetailsCellFactory)$')
# Stripped qualifiers that no name of the tree tells apart: the parameter (as the class that gets it names it,
# or as <that class>.<parameter> where one name has several qualifiers) -> the provider it is qualified with
QUALIFIED = {
    'deviceIsOnline': 'app.di5.LiveDataBooleanFactory',  # the device's network (ConnectivityMonitor)
    'backendIsOffline': 'app.di5.LiveDataStateProvider',  # the offline-mode flag that OfflineModeHandler posts
    'isOfflineModeActive': 'app.di5.LiveDataStateProvider',
    'offlineModeStatusLiveDataProvider': 'app.di5.EmptyFlagProvider',  # LiveDataStateProvider's source: what OfflineModeHandler posts to
    'blacklist': 'app.di5.ValidationRulesFactory',  # NavigationModule.createRestrictedNodes
    # the consent filters' blackList: the permissions menu drops the terms/privacy categories, the others no type
    'app.consents.filter.DefaultConsentFilter.blackList': 'app.providers.ConsentCountriesProvider',
    'app.consents.filter.NewUserConsentFilter.blackList': 'app.providers.ConsentCountriesProvider',
    'app.consents.filter.PermissionConsentFilter.blackList': 'app.providers.ConsentPurposesProvider',
    'app.countryselect.SelectCountryDetailViewModelBuilder.onBoardingStoreUidProvider': 'app.onboarding.OnboardingStringProvider',
    'app.countryselect.SelectCountryListViewModelBuilder.onBoardingStoreUidProvider': 'app.onboarding.OnboardingStringProvider',
    'app.di.poi.DefaultRecognitionSuggestionsCellBuilder.otherWeedImageResourceProvider': 'app.providers2.DatabaseNameFactory',
    'app.dagger.models.PoiSceneCellBuilder.otherResultsTitleProvider': 'app.di.poi3.ContextMenuActionOneProvider',
    # the plant-creation stores take both schedulers from one provider
    'app.dagger.sync.PlantCreationReadyStore.emissionComparisonSchedulerProvider': 'app.radar.store.ModuleProvider',
    'app.dagger.sync.PlantCreationReadyStore.sideEffectExecutionSchedulerProvider': 'app.radar.store.ModuleProvider',
    'app.dagger.sync.PlantCreationProgressStore.emissionComparisonSchedulerProvider': 'app.radar.store.ModuleProvider',
    'app.dagger.sync.PlantCreationProgressStore.sideEffectExecutionSchedulerProvider': 'app.radar.store.ModuleProvider',
    'app.dagger.sync.PlantCreationCompletionStore.emissionComparisonSchedulerProvider': 'app.radar.store.ModuleProvider',
    'app.dagger.sync.PlantCreationCompletionStore.sideEffectExecutionSchedulerProvider': 'app.radar.store.ModuleProvider',
    # the sync's total (SyncExecutor's max: TripSyncQueueFactory's first) and its count, the same pair for SyncNotificationUpdater
    'maxProgressSubjectProvider': 'app.notification.UnreadCountFactory',
    'maxProgressStream': 'app.notification.UnreadCountFactory',
    'progressSubjectProvider': 'app.notification.BadgeCountFactory',
    'currentProgressStream': 'app.notification.BadgeCountFactory',
    'app.repository.ScreenState.bottomSheetVisibilityLiveDataProvider': 'app.di5.BooleanLiveDataFactory',  # the sheet's own visibility
    'app.factory.holder.SearchApi.retrofitProvider': 'app.di5.ScoutingRepositoryFactory',  # the weed search client: retrofitMain
    'app.injection.suggestion.RecognitionDescriptionProvider.resourceProviderProvider': 'app.di5.ContextDependentFactory',
    'app.lorlera.GlobalActionFilter.globalActionObservationSchedulerProvider': 'app.providers2.ResultsUseCaseFactory',
    'app.newplant.cluster.SaveNewPlantSideEffect.otherWeedImageResourceProvider': 'app.radar.store.StringModuleProvider',
    'com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler.deviceIsOnlineProvider': 'app.di5.ObservableFlagProvider',
    # OnboardingStore's two schedulers (the radar store's background scheduler)
    'onboarding.OnboardingStore.stateSubscriptionsCountingSchedulerProvider': 'app.radar.store.ModuleProvider',
    'onboarding.OnboardingStore.actionsObservationSingleThreadedSchedulerProvider': 'app.radar.store.ModuleProvider',
}
# The @Binds of a generic interface per type argument were stripped where the tree has two implementations of it:
# the one for the screen the radar opens (a legacy PoiDetailsFragment, whose app.poi.adapter.PoiDetailsAdapter shows
# its cells: photo or summary first); the other (map cell, results header) serves the 2020 screens' adapter2
BOUND = {
    'app.factory2.PoiItemsProvider<app.di.viewmodel.PhotoBucketViewModel>': 'app.poi.viewmapping.PestMonitoringCellBuilder',
    'app.factory2.PoiItemsProvider<app.photobucket.PhotoBucketStatusViewModel>': 'app.scouting.result.PoiSceneCellBuilder',
    'app.factory2.PoiItemsProvider<app.newplant.suggestions.PlantSuggestionViewModel>': 'alroro.PestMonitoringSummaryCellMapper',
    'app.factory2.PoiItemsProvider<app.poi.viewmodel.RecognitionResultsViewModel>': 'app.poi.details2.PoiTopImageItemsBuilder',
}
VM_MAP = 'java.util.Map<app.di.ViewModelKey, javax.inject.Provider<androidx.lifecycle.ViewModel>>'
SAVED_HANDLE = 'androidx.lifecycle.SavedStateHandle'
VM_SAVED = 'java.util.Map<app.di.ViewModelKey, viewmodel2.SavedStateViewModelFactory<*>>'
DISPATCHING = 'dagger.android.DispatchingAndroidInjector<java.lang.Object>'
WORKERS = 'androidx.hilt.work.HiltWorkerFactory'
FRAGMENTS = {'androidx.fragment.app.Fragment', 'androidx.fragment.app.DialogFragment', 'androidx.appcompat.app.AppCompatDialogFragment',
             'com.google.android.material.bottomsheet.BottomSheetDialogFragment'}


def bare(key):
    """The type of a binding key (without the provider's label and the subcomponent)."""
    return key.split('#')[0].split('@')[0]


def simple(t):
    return re.sub(r'\W', '', raw(t).rsplit('.', 1)[-1])


def main():
    units, classes = index()
    route_names(units)
    factories, injectors, subcomponents = collect(units, classes)
    ks = klasses(units, classes)
    modules = module_methods(units, classes)
    assisted = assisted_providers(units, classes)
    scoped = scoped_subcomponents(units, classes, factories)
    local_factories = {id(f) for _, local, _ in scoped.values() for fs in local.values() for f in fs}
    local_modules = {m for mods, _, outer in scoped.values() for m in mods + [outer]}
    for key in list(factories):
        factories[key] = [f for f in factories[key] if id(f) not in local_factories]
    root_modules = {k: [v for v in vs if v[0] not in local_modules] for k, vs in modules.items()}
    cur = [None]  # the scoped subcomponent (its target) that is being resolved, None for the component itself
    made = {a[2] for a in assisted.values()}  # the view models that an assisted factory of the tree creates
    impls = defaultdict(list)
    for k in ks.values():
        for sup in k.supers:
            impls[sup].append(k)

    def klass(fqn):
        if fqn in ks:
            return ks[fqn]
        parts = fqn.split('.')
        for n in range(len(parts) - 1, 0, -1):
            if parts[n - 1][:1].isupper():
                continue
            cand = '.'.join(parts[:n]) + '.' + parts[-1]
            return ks.get(cand)
        return None

    def chain(fqn):
        out, k = [], klass(fqn)
        while k is not None and k.fqn not in [c.fqn for c in out]:
            out.append(k)
            k = next((klass(sup) for sup in k.supers if klass(sup) is not None and klass(sup).kind == 'class'), None)
        return out

    def is_vm(fqn):
        return any(c.fqn == 'androidx.lifecycle.ViewModel' or 'androidx.lifecycle.ViewModel' in c.supers or
                   'androidx.lifecycle.AndroidViewModel' in c.supers for c in chain(fqn))

    print('%d factories for %d types, %d injected types, %d android injectors, %d classes, %d module bindings' % (
        sum(map(len, factories.values())), len(factories), len(injectors), len(subcomponents), len(ks), len(modules)))
    bindings, missing, order, busy, cycles = {}, {}, [], set(), set()

    def key_of(t):
        if raw(t) in PROVIDER | LAZY:
            return t[t.index('<') + 1:-1]
        return t

    def words(name):
        return set(w.lower() for w in re.findall(r'[A-Z]?[a-z]+|[A-Z]+(?![a-z])', name or '')) - {
            'provider', 'provide', 'factory', 'get', 'create', 'new', 'instance', 'module'}

    def own_type(key):
        """Whether key is an interface of the subcomponent's own instance (the fragment serves as it there)."""
        return cur[0] is not None and not variants_plain(key) and any(
            key in k.supers and klass(key) is not None and klass(key).kind == 'interface' for k in chain(cur[0]))

    def variants_plain(key):
        return factories.get(key) or root_modules.get(key)

    def local_here(key):
        """Whether the subcomponent being resolved has a binding of its own for key."""
        if cur[0] is None:
            return False
        mods, local, _ = scoped[cur[0]]
        key, _, label = key.partition('#')
        if key == cur[0] or own_type(key):
            return True
        own = {f.fqn for f in local.get(key, [])} | {v[0] + '.' + v[2] for v in modules.get(key, []) if v[0] in mods}
        return label in own if label else bool(own)

    def variants(key):
        """Every way the tree offers to provide key: (label, binding)."""
        fs, ms = factories.get(key, []), root_modules.get(key, [])
        if cur[0] is not None:
            # the subcomponent's own bindings beside the component's (qualifiers were stripped: pick chooses by name)
            mods, local, _ = scoped[cur[0]]
            fs, ms = local.get(key, []) + fs, [v for v in modules.get(key, []) if v[0] in mods] + ms
        out = [(f.fqn, ('factory', [f])) for f in fs]
        for fqn, how, name, ps in ms:
            if how == 'bind' and not ps:
                continue  # @ContributesAndroidInjector: a subcomponent, not a binding
            # a factory that calls the method is its binding (named after it, or not)
            if not any(f.cls.endswith(name[0].upper() + name[1:] + 'Factory') or re.search(r'\.%s\(' % name, f.unit.text) for f in fs):
                out.append((fqn + '.' + name, ('bind', ps[0][0]) if how == 'bind' else ('module', (fqn, how, name, ps))))
        return out

    seed_subs = set()  # the fragments that have a subcomponent because a provider takes them
    picked = {}  # the first choice stands, so the component is written with what the graph was resolved with

    def pick(t, pname, consumer=None):
        """The binding key for a dependency of type t named pname: qualifiers were stripped, so where the
        tree provides the same type more than once, the provider whose name shares most words with pname wins."""
        key = key_of(t)
        vs = variants(key)
        if len(vs) < 2:
            return key
        if (t, pname, consumer, cur[0]) in picked:
            return picked[(t, pname, consumer, cur[0])]
        want = words(pname)
        # a parameter that a stripped qualifier named, by the name the class that gets it gives it
        labels = dict(vs)
        for n in [bare(consumer or '') + '.' + pname, pname] + handed_names(consumer, pname):
            if QUALIFIED.get(n) in labels:
                picked[(t, pname, consumer, cur[0])] = key + '#' + QUALIFIED[n]
                return picked[(t, pname, consumer, cur[0])]

        def score(v):
            m = re.search(r'static\s+\S+\s+(provide\w*)\s*\(', factories_text(v))
            have = words(v[0].rsplit('.', 1)[-1]) | words(m.group(1) if m else '')
            needs = {key_of(d) for d, _ in deps(v[1])}
            # a provider that is being resolved, or that needs what is, would close a cycle (the
            # tree's other provider of the type builds a new one)
            cycle = key + '#' + v[0] in busy or any(b.split('#', 1)[0] in needs for b in busy)
            # for a plain value (a String), then the provider that shares most words with the class that
            # asks (OnboardingDataProvider: OnboardingStringProvider)
            asker = words(raw(consumer.split('#')[-1]).rsplit('.', 1)[-1]) if consumer and key.startswith('java.lang.') else set()
            # in a fragment's subcomponent: not a provider made from another fragment, then one made from this
            # one, then the one whose name shares most words with the fragment's (DiseaseIdentificationPoiDetails...)
            raws = {raw(n) for n in needs}
            foreign = cur[0] in seed_subs and any(r != cur[0] and r in set(subcomponents) | set(scoped) and r != 'com.jalnenor.scoutingapp.screen.main.view.MainActivity' for r in raws)
            sub = (cur[0] in raws, len(words(simple(cur[0])) & have)) if cur[0] in seed_subs else (False, 0)
            return (key + '#' + v[0] != consumer, not cycle, not foreign, sub[0], len(want & have), sub[1], key not in needs, len(asker & have), -len(have - want))
        picked[(t, pname, consumer, cur[0])] = key + '#' + max(vs, key=score)[0]
        return picked[(t, pname, consumer, cur[0])]

    def handed_names(consumer, pname):
        """The name that the class a factory of consumer builds gives the factory's parameter pname: its
        static method hands its parameters on by position (`new OfflineModeHandler(a, b, ...)`), in the
        order of create(...)."""
        if not consumer:
            return []
        base, _, label = consumer.split('@')[0].partition('#')
        out = []
        for f in factories.get(base, []):
            if label and f.fqn != label or not f.create:
                continue
            for m in re.finditer(r'static\s+[\w.<>, ]+\s+\w+\s*\(([^)]*)\)\s*\{\s*return\s+new\s+([\w.]+)\s*\(([^;]*)\)\s*;', f.unit.text):
                ps = [n for _, n in params(f.unit, m.group(1), classes)]
                args = [a.strip() for a in split_args(m.group(3))]
                k = klass(resolve(f.unit, m.group(2), classes))
                own = [n for _, n in f.create]  # create(...) takes them in the same order
                if pname in own and args == ps and k is not None and k.ctor and len(k.ctor) == len(args) == len(own):
                    out.append(k.ctor[own.index(pname)][1])
        return out

    def factories_text(v):
        return v[1][1][0].unit.text if v[1][0] == 'factory' else ''

    def find(key):
        if '#' in key:
            base, label = key.split('#', 1)
            return dict(variants(base))[label]
        if key == 'android.app.Application':
            return ('instance',)
        if key == cur[0] or own_type(key):
            return ('subinstance', key)
        if key == VM_MAP:
            vms = sorted(k for k in set(list(factories) + [c.fqn for c in ks.values() if c.kind == 'class' and not c.abstract])
                         if '<' not in k and is_vm(k) and k not in made and not any(
                             raw(p) == SAVED_HANDLE for p, _ in (klass(k).ctor or []) if klass(k)))
            return ('vmmap', vms)
        if key == VM_SAVED:
            # a view model that takes a SavedStateHandle and has no assisted factory in the tree gets the
            # one Dagger would generate: its other constructor parameters come from the graph
            handled = sorted(c.fqn for c in ks.values() if c.kind == 'class' and not c.abstract and c.ctor and '<' not in c.fqn
                             and c.fqn not in made and is_vm(c.fqn) and any(raw(p) == SAVED_HANDLE for p, _ in c.ctor))
            return ('savedmap', sorted(c for c, a in assisted.items() if a[2]), [(c, klass(c).ctor) for c in handled])
        if key in assisted:
            return ('assisted', key, assisted[key])
        if key == DISPATCHING:
            return ('dispatching', sorted(t for t in subcomponents))
        if key in subcomponents:
            return ('seed', key)
        if key == 'androidx.work.WorkManager':
            return ('workmanager',)
        if key == WORKERS:
            ws = [(c, re.search(r'WorkerAssistedFactory<([\w.]+)>', klass(c).unit.text)) for c in sorted(assisted) if klass(c)]
            return ('workers', [(c, resolve(klass(c).unit, w.group(1), classes)) for c, w in ws if w])
        vs = variants(key)
        if vs:
            return vs[0][1]
        k = klass(raw(key))
        if k and k.kind == 'object':
            return ('object', k)
        if k and not k.abstract and k.ctor is not None and k.kind == 'class':
            return ('ctor', k)
        if k and k.kind == 'interface':
            for c, a in assisted.items():
                if a[2] and raw(key).rsplit('.', 1)[0] == a[2] or k.fqn in ks.get(c, k).supers and c != k.fqn:
                    return ('bind', c)
            # an @AssistedFactory of a view model that takes a SavedStateHandle (LegacyEppoCodeClusterViewModel.ViewModelFactory),
            # which the tree doesn't implement: Dagger's implementation creates it with the caller's handle
            for sup in FULL_SUPERS.get(k.fqn, []):
                m = re.match(r'viewmodel2\.SavedStateViewModelFactory<([\w.]+)>$', sup)
                vm = klass(m.group(1)) if m else None
                if vm and vm.ctor and any(raw(p) == SAVED_HANDLE for p, _ in vm.ctor):
                    return ('savedfactory', vm.fqn, vm.ctor)
        if key in BOUND:
            return ('bind', BOUND[key])
        # a class that takes the type it implements wraps another implementation (delegation): not a candidate
        cands = [c for c in impls.get(k.fqn if k else raw(key), []) if not c.abstract and c.kind == 'class'
                 and not any(raw(p) == (k.fqn if k else raw(key)) for p, _ in c.ctor or [])]
        if '<' in key:
            # a parameterized interface: the implementations of it for these type arguments
            # (PoiItemsProvider<RecognitionResultsViewModel>: PoiDetailsItemsBuilder)
            cands = [c for c in cands if key in FULL_SUPERS.get(c.fqn, [])]
        withf = [c for c in cands if c.fqn in factories]
        if len(withf) == 1 or len(cands) == 1:
            return ('bind', (withf or cands)[0].fqn)
        return None

    def deps(b):
        """(type, name) of each dependency of a binding."""
        if b[0] == 'factory':
            return [(p, n) for p, n in b[1][0].create or [] if not raw(p).endswith('Module')]
        if b[0] == 'ctor':
            return b[1].ctor
        if b[0] == 'module':
            return b[1][3]
        if b[0] == 'bind':
            return [(b[1], '')]
        if b[0] == 'workers':
            return [(c, '') for c, _ in b[1]]
        if b[0] == 'savedmap':
            return [(v, '') for v in b[1]] + [(p, n) for c, ctor in b[2] for p, n in ctor if raw(p) != SAVED_HANDLE]
        if b[0] == 'vmmap':
            return [(v, '') for v in b[1]]
        if b[0] == 'assisted':
            return [(b[2][0], 'factory')]
        if b[0] == 'savedfactory':
            return [(p, n) for p, n in b[2] if raw(p) != SAVED_HANDLE]
        return []

    resolved = {}  # (subcomponent, key) -> the key it is read from there: key@subcomponent where it is its own

    def need(t, why, pname='', consumer=None):
        key = pick(t, pname, consumer)
        sub = cur[0]
        if sub is not None:
            # in a subcomponent, a binding is its own where it, or anything it depends on, is the subcomponent's
            if (sub, key) in resolved:
                if resolved[(sub, key)] in busy:
                    cycles.add(resolved[(sub, key)])
                    return key  # not yet known to be the subcomponent's own
                return resolved[(sub, key)]
            b = find(key)
            if b is None:
                missing[key] = why
                resolved[(sub, key)] = key
                return key
            sk = resolved[(sub, key)] = key + '@' + sub
            busy.add(sk)
            got = [need(d, sk, n, key) for d, n in deps(b)]
            busy.discard(sk)
            if not local_here(key) and not any('@' in g for g in got):
                cur[0] = None
                # the component's binding, the one picked here (in the subcomponent's light)
                resolved[(sub, key)] = need(key if '#' in key else t, why, pname, consumer)
                cur[0] = sub
                return resolved[(sub, key)]
            bindings[sk] = b
            order.append(sk)
            return sk
        if key in busy:
            cycles.add(key)
            return key
        if key in bindings or key in missing:
            return key
        b = find(key)
        if b is None:
            missing[key] = why
            return key
        bindings[key] = b
        busy.add(key)
        for d, n in deps(b):
            need(d, key, n, key)
        busy.discard(key)
        order.append(key)
        return key

    comp = next((u for u in units if u.rel == 'app/di4/AppComponent.java'), None)
    if comp is None:
        print('app/di4/AppComponent.java is left out: no component written')
        return
    comp_methods = [(m.group(1), m.group(2), params(comp, m.group(3), classes)) for m in re.finditer(
        r'^\s*([\w.<>]+)\s+(\w+)\s*\(([^)]*)\)\s*;', comp.text[:comp.text.find('interface Builder')], re.M)]
    targets = sorted(set(subcomponents) | set(scoped) | {'com.jalnenor.scoutingapp.ScoutingApplication'} |
                     {ps[0][0] for r, n, ps in comp_methods if r == 'void' and len(ps) == 1})
    absent = [t for t in targets if klass(t) is None and t not in subcomponents]
    if absent:
        print('no component written: %s left out' % ', '.join(sorted(absent)[:5]))
        return

    calls = {}

    def called(method):
        """Whether any file of the tree calls method."""
        if method not in calls:
            calls[method] = any(re.search(r'\.%s\s*\(' % method, u.text) for u in units)
        return calls[method]

    def members(target):
        """(injector class, method, dependency) for each injected field of target and its superclasses."""
        out = []
        for c in chain(target):
            out += injectors.get(c.fqn, [])
            if not injectors.get(c.fqn):
                for f in re.finditer(r'@Inject\s+((?:(?:internal|public|protected|override)\s+)*)lateinit\s+var\s+(\w+)\s*:\s*([^\n=]+)', c.unit.text):
                    # an internal lateinit's setter has a mangled name, but its field is public
                    name = ('field:' + f.group(2)) if 'internal' in f.group(1) else 'set' + f.group(2)[0].upper() + f.group(2)[1:]
                    out.append((None, name, kt_type(c.unit, f.group(3), classes)))
                # a stripped @Inject method: one that only sets a lateinit field from its one parameter and
                # that nothing calls (SyteLixIdentificationFragment.initAdapter(SyteLixPoiDetailsAdapter))
                for f in re.finditer(r'\n\s*fun\s+(\w+)\s*\(\s*(\w+)\s*:\s*([\w.]+)\s*\)\s*\{\s*(?:this\.)?(\w+)\s*=\s*\2\s*\}', c.unit.text):
                    if re.search(r'lateinit\s+var\s+%s\b' % f.group(4), c.unit.text) and not called(f.group(1)):
                        out.append((None, 'call:' + f.group(1), kt_type(c.unit, f.group(3), classes)))
        # the worker factory first: a dependency may ask WorkManager, and so the Application's configuration
        return sorted(out, key=lambda m: m[2] != WORKERS)
    # a fragment with members to inject and no subcomponent in the tree gets the one that its (missing)
    # @ContributesAndroidInjector declared: AndroidSupportInjection asks for it by the fragment's class
    for c in sorted(ks.values(), key=lambda c: c.fqn):
        if c.kind == 'class' and not c.abstract and '<' not in c.fqn and c.fqn not in targets and \
                any(s in FRAGMENTS for k in chain(c.fqn) for s in k.supers) and members(c.fqn):
            scoped[c.fqn] = ([], {}, None)
            targets.append(c.fqn)
    # a fragment that a provider of the tree takes (DiseaseIdentificationPoiDetailsViewProvider: the fragment's
    # context view) gets a subcomponent of its own too: what is made from it is made from that instance
    seeds = {raw(key_of(p)) for fs in factories.values() for f in fs for p, _ in f.create or []} | {
        raw(key_of(p)) for vs in root_modules.values() for v in vs for p, _ in v[3]}
    for t in sorted(set(subcomponents) | set(scoped)):
        if t in seeds and any(s in FRAGMENTS for k in chain(t) for s in k.supers):
            scoped.setdefault(t, ([], {}, None))
            seed_subs.add(t)
    for target in targets:
        cur[0] = target if target in scoped else None
        for _, method, dep in members(target):
            need(dep, target, method[5:] if method.startswith('call:') else method[6:] if method.startswith(('inject', 'field:')) else method[3:])
        cur[0] = None
    need(DISPATCHING, 'app')
    for r, n, ps in comp_methods:
        if r != 'void':
            need(resolve(comp, r, classes), 'AppComponent.' + n, n[3:] if n.startswith('get') else n)
    if '--report' in sys.argv:
        for k, why in sorted(missing.items()):
            kl = klass(raw(k))
            print('missing %s  (for %s)%s' % (k, why, '' if kl is None else ' [%s %s abstract=%s impls=%s]' % (
                kl.kind, kl.unit.rel, kl.abstract, [c.fqn for c in impls.get(kl.fqn, [])])))
        for k, b in bindings.items():
            if b[0] == 'factory' and len(b[1]) > 1:
                print('ambiguous %s: %s' % (k, ', '.join(f.fqn for f in b[1])))
        print('cycles: %s' % sorted(cycles))
        print('%d bindings, %d missing' % (len(bindings), len(missing)))
        return
    write(bindings, order, cycles, missing, targets, members, subcomponents, pick, deps, comp_methods, lambda t: resolve(comp, t, classes),
          scoped, resolved, cur)


ROUTE_NAMES = set()  # the view-model names that the routes hand on ("viewModelName" arguments: onboarding, menu, popup)


def route_names(units):
    """The names a route gives its screen's view model: `viewModelName = "x"`, or a literal right after the
    screen's ...ViewModel.Model(...) argument."""
    for u in units:
        for m in re.finditer(r'viewModelName\s*=\s*"(\w+)"|ViewModel\.Model\((?:[^()]|\([^()]*\))*\)\s*,\s*"(\w+)"', u.text):
            ROUTE_NAMES.add(m.group(1) or m.group(2))


def vm_name(c):
    """The name a view model is bound under (the @ViewModelKey names were stripped): the route name that its
    class name starts with (OnboardingSelectSubdivisionViewModel: "onboarding"), else the default name."""
    first = re.match(r'[A-Z][a-z]+', c.rsplit('.', 1)[-1])
    return '"%s"' % (first.group(0).lower() if first and first.group(0).lower() in ROUTE_NAMES else '')


def write(bindings, order, cycles, missing, targets, members, subcomponents, pick, deps, comp_methods, comp_type, scoped, resolved, cur):
    names = {}
    for key in order:
        n = simple(bare(key))[0].lower() + simple(bare(key))[1:] + 'Provider'
        while n in names.values():
            n = n[:-8] + '2Provider' if not n[-9].isdigit() else n[:-9] + str(int(n[-9]) + 1) + 'Provider'
        names[key] = n
    lines, fields, modules_used = [], [], {}

    def prov(t, pname='', consumer=None):
        """Expression for a Provider<t> (or Lazy<t>) argument."""
        key = here(pick(t, pname, consumer))
        if key not in names:
            return '((Provider) () -> { throw new IllegalStateException("no binding: %s"); })' % key.replace('"', "'")
        if raw(t) in LAZY:
            return 'DoubleCheck.lazy(%s)' % names[key]
        return names[key]

    def arg(t, pname='', consumer=None):
        if raw(t) in PROVIDER | LAZY:
            return prov(t, pname, consumer)
        r = raw(t).strip()
        cast = '(%s) ' % r if re.match(r'^[A-Za-z_][\w.]*$', r) and r != 'java.lang.Object' else ''
        return cast + prov(t, pname, consumer) + '.get()'

    def here(key):
        """The key that key is read from in the subcomponent being written (its own, or the component's)."""
        return resolved.get((cur[0], key), key) if cur[0] else key

    def module(fqn):
        n = simple(fqn)[0].lower() + simple(fqn)[1:]
        # a module named like a provider field (PoiDetailsAdapterProvider) keeps its field apart
        modules_used.setdefault(fqn, n + 'Module' if n in names.values() else n)
        return modules_used[fqn]

    seeded = set()
    for key in order:
        if bindings[key][0] == 'seed' or any(pick(d, n, key) in seeded for d, n in deps(bindings[key])):
            seeded.add(key)
    sub_lines, sub_fields = defaultdict(list), defaultdict(list)
    for key in cycles:
        if key in names:
            (sub_lines[key.split('@')[1]] if '@' in key else lines).append('%s = new DelegateFactory<>();' % names[key])
    for scoped_key in order:
        b, n = bindings[scoped_key], names[scoped_key]
        cur[0] = scoped_key.split('@')[1] if '@' in scoped_key else None
        key = scoped_key.split('@')[0]
        if b[0] == 'instance':
            expr = 'InstanceFactory.create(application)'
        elif b[0] == 'factory':
            f = b[1][0]
            expr = '%s.%s()' % (f.fqn, f.instance) if f.create is None else '%s.create(%s)' % (f.fqn, ', '.join(
                module(p) if raw(p).endswith('Module') else arg(p, n, key) for p, n in f.create))
        elif b[0] == 'ctor':
            expr = '() -> new %s(%s)' % (raw(bare(key)), ', '.join(arg(p, n, key) for p, n in b[1].ctor))
        elif b[0] == 'object':
            expr = '() -> %s.INSTANCE' % b[1].fqn
        elif b[0] == 'module':
            fqn, how, name, ps = b[1]
            owner = {'static': fqn, 'companion': fqn + '.Companion', 'object': fqn + '.INSTANCE', 'instance': module(fqn) if how == 'instance' else fqn}[how]
            expr = '() -> %s.%s(%s)' % (owner, name, ', '.join(arg(p, n, key) for p, n in ps))
        elif b[0] == 'bind':
            expr = '(Provider) %s' % prov(b[1], '', key)
        elif b[0] == 'vmmap':
            expr = '() -> { Map<ViewModelKey, Provider<ViewModel>> map = new LinkedHashMap<>(); %s return map; }' % ' '.join(
                'map.put(key(%s, %s.class), (Provider) %s);' % (vm_name(raw(v)), raw(v), prov(v))
                for v in b[1] if here(v) in names)
        elif b[0] == 'savedmap':
            entries = ['map.put(key(%s, %s.class), %s.get());' % (vm_name(raw(bindings[here(v)][2][2])), raw(bindings[here(v)][2][2]), prov(v))
                       for v in b[1] if here(v) in names]
            entries += ['map.put(key(%s, %s.class), (viewmodel2.SavedStateViewModelFactory) handle -> new %s(%s));' % (vm_name(c), c, c, ', '.join(
                'handle' if raw(p) == SAVED_HANDLE else arg(p, n, key) for p, n in ctor)) for c, ctor in b[2]]
            expr = '() -> { Map<ViewModelKey, Object> map = new LinkedHashMap<>(); %s return map; }' % ' '.join(entries)
        elif b[0] == 'assisted':
            expr = '(Provider) %s.%s((%s) %s.get())' % (b[1], b[2][1], raw(b[2][0]), prov(b[2][0], 'factory', key))
        elif b[0] == 'savedfactory':
            expr = '() -> (%s) handle -> new %s(%s)' % (raw(bare(key)), b[1], ', '.join(
                'handle' if raw(p) == SAVED_HANDLE else arg(p, n, key) for p, n in b[2]))
        elif b[0] == 'workmanager':
            expr = '() -> androidx.work.WorkManager.getInstance(application)'
        elif b[0] == 'workers':
            expr = '() -> { Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = new LinkedHashMap<>(); %s return new HiltWorkerFactory(map); }' % ' '.join(
                'map.put(%s.class.getName(), (Provider) %s);' % (w, prov(c)) for c, w in b[1] if here(c) in names)
        elif b[0] == 'seed':
            expr = '() -> seed%s' % simple(key)
            fields.append('  private %s seed%s;' % (key, simple(key)))
        elif b[0] == 'dispatching':
            expr = '() -> DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap())'
        elif b[0] == 'subinstance':
            expr = 'InstanceFactory.create(instance)'
        base = raw(bare(key))
        if b[0] not in ('instance', 'bind', 'assisted', 'subinstance') and not SINGLE.search(base) and b[0] != 'vmmap' and key not in seeded:
            expr = 'DoubleCheck.provider(%s)' % (expr if not expr.startswith('()') else '(Provider<%s>) %s' % (base, expr))
        elif expr.startswith('()'):
            expr = '(Provider<%s>) %s' % (base, expr)
        (sub_fields[cur[0]] if cur[0] else fields).append('  private Provider %s;' % n)
        (sub_lines[cur[0]] if cur[0] else lines).append(
            ('DelegateFactory.setDelegate(%s, %s);' if scoped_key in cycles else '%s = %s;') % (n, expr))
    cur[0] = None
    out = ['package app.clustering.state;', '',
           '// Written by build/daggergen.py from the tree\'s factories, modules, members injectors and',
           '// android injectors, in the style of a Dagger-generated component.', '',
           'import android.app.Application;', 'import androidx.hilt.work.HiltWorkerFactory;',
           'import androidx.hilt.work.WorkerAssistedFactory;', 'import androidx.work.ListenableWorker;', 'import androidx.lifecycle.ViewModel;', 'import app.di.ViewModelKey;',
           'import app.di4.AppComponent;', 'import com.jalnenor.scoutingapp.ScoutingApplication;',
           'import dagger.android.AndroidInjector;', 'import dagger.android.DispatchingAndroidInjector;',
           'import dagger.android.DispatchingAndroidInjector_Factory;', 'import dagger.internal.DelegateFactory;',
           'import dagger.internal.DoubleCheck;', 'import dagger.internal.InstanceFactory;', 'import java.util.Collections;',
           'import java.util.LinkedHashMap;', 'import java.util.Map;', 'import javax.inject.Provider;',
           'import kotlin.jvm.JvmClassMappingKt;', '',
           '@SuppressWarnings({"unchecked", "rawtypes"})',
           'public final class DaggerAppComponent implements AppComponent {', '  private final Application application;']
    body_modules = len(out)
    out += fields
    out += ['', '  private DaggerAppComponent(Application application) {', '    this.application = application;']
    chunks = [lines[i:i + 60] for i in range(0, len(lines), 60)]
    out += ['    initialize%d();' % i for i in range(len(chunks))]
    out += ['  }', '', '  public static AppComponent.Builder builder() {', '    return new Builder();', '  }', '']
    for i, c in enumerate(chunks):
        out += ['  private void initialize%d() {' % i] + ['    ' + l for l in c] + ['  }', '']
    out += ['  /** The ViewModelKey map key (an annotation, equal to any ViewModelKey of the same values) for the view model',
            '   *  class c under the name it is bound under. */',
            '  private static ViewModelKey key(String name, Class<? extends ViewModel> c) {',
            '    return new ViewModelKey() {', '      public String name() { return name; }',
            '      public Class<? extends ViewModel> vmClass() { return c; }',
            '      public Class<? extends java.lang.annotation.Annotation> annotationType() { return ViewModelKey.class; }',
            '      @Override public boolean equals(Object o) {',
            '        return o instanceof ViewModelKey && name.equals(((ViewModelKey) o).name()) && c.equals(((ViewModelKey) o).vmClass());',
            '      }',
            '      @Override public int hashCode() {',
            '        return ((127 * "name".hashCode()) ^ name.hashCode()) + ((127 * "vmClass".hashCode()) ^ c.hashCode());',
            '      }',
            '      @Override public String toString() { return "@app.di.ViewModelKey(name=" + name + ", vmClass=" + c.getName() + ")"; }',
            '    };', '  }', '']
    out += ['  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {',
            '    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();']
    for t in sorted(set(subcomponents) - set(scoped)):
        out.append('    map.put(%s.class, () -> (AndroidInjector.Factory) instance -> target -> inject%s((%s) target));' % (t, simple(t), t))
    for t in sorted(scoped):
        out.append('    map.put(%s.class, () -> (AndroidInjector.Factory) instance -> target -> new %sSubcomponent((%s) target).inject());' % (t, simple(t), t))
    out += ['    return map;', '  }', '']
    def inject_lines(t, indent):
        """The statements that inject each member of t into `instance`."""
        lines = []
        for inj, method, dep in members(t):
            if inj is None and method.startswith('call:'):
                lines.append('%sinstance.%s(%s);' % (indent, method[5:], arg(dep, method[5:])))
            elif inj is None and method.startswith('field:'):
                lines.append('%sinstance.%s = %s;' % (indent, method[6:], arg(dep, method[6:])))
            elif inj is None:
                lines.append('%sinstance.%s(%s);' % (indent, method, arg(dep, method[3:])))
            else:
                lines.append('%s%s.%s(instance, %s);' % (indent, inj, method, arg(dep, method[6:])))
        return lines

    for t in targets:
        if t in scoped:
            # a subcomponent of its own: its bindings are made anew for each instance it injects
            cur[0] = t
            out += ['  private final class %sSubcomponent {' % simple(t), '    private final %s instance;' % t]
            out += ['  ' + f for f in sub_fields[t]]
            out += ['', '    %sSubcomponent(%s instance) {' % (simple(t), t), '      this.instance = instance;']
            out += ['      ' + l for l in sub_lines[t]]
            out += ['    }', '', '    void inject() {']
            out += inject_lines(t, '      ')
            out += ['    }', '  }', '']
            cur[0] = None
            continue
        out += ['  private void inject%s(%s instance) {' % (simple(t), t)]
        if t in names and bindings[t][0] == 'seed':
            out.append('    seed%s = instance;' % simple(t))
        out += inject_lines(t, '    ')
        out += ['  }', '']
    out += ['  @Override', '  public void inject(ScoutingApplication instance) {', '    injectScoutingApplication(instance);', '  }', '']
    for r, n, ps in comp_methods:
        if r == 'void':
            out += ['  @Override', '  public void %s(%s target) {' % (n, ps[0][0]), '    inject%s(target);' % simple(ps[0][0]), '  }', '']
        else:
            out += ['  @Override', '  public %s %s() {' % (r, n), '    return (%s) %s;' % (r, arg(comp_type(r), n[3:] if n.startswith('get') else n)), '  }', '']
    out += ['  private static final class Builder implements AppComponent.Builder {', '    private Application application;', '',
            '    @Override', '    public Builder application(Application application) {', '      this.application = application;',
            '      return this;', '    }', '', '    @Override', '    public AppComponent build() {',
            '      return new DaggerAppComponent(application);', '    }', '  }']
    mods = ['  private final %s %s = new %s();' % (fqn, n, fqn) for fqn, n in sorted(modules_used.items())]
    out[body_modules:body_modules] = mods
    out += ['}', '']
    text = '\n'.join(out)
    for flat, nested in NESTED.items():
        if flat in TOP:
            continue
        text = re.sub(r'(?<![\w.])%s(?!\w)' % re.escape(flat), nested, text)
    out = text.split('\n')
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    open(OUT, 'w').write('\n'.join(out))
    print('wrote %s: %d bindings, %d missing' % (os.path.relpath(OUT, ROOT), len(order), len(missing)))


if __name__ == '__main__':
    main()
