#!/usr/bin/env bash
# Android resources + AAR classes for a plain-Maven Robolectric build, with Debian's aapt (v1).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every .aar into <build>/aars/ (its unpack goal has no archiver for the "aar" type).
#   usage: android-res.sh <project basedir> <project build dir>
# Needs: apt-get install aapt android-framework-res (and unzip, javac).
set -euo pipefail
BASE=$1
OUT=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
AARS=$OUT/aars
WORK=$OUT/aapt
LIBS=$WORK/aar
CLASSES=$OUT/classes

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the committed R classes: the app's and the two modules' that share its id space
COMMITTED_R=("$BASE/src/main/java/${APP_PKG//.//}/R.java" "$BASE/src/main/java/hindi/chat/keyboard/R.java"
  "$BASE/src/main/java/ja/burhanrashid52/photoeditor/R.java")
rm -rf "$WORK"
mkdir -p "$WORK/public/values" "$WORK/r" "$CLASSES"

# 1. Every AAR: classes.jar (+ libs/*.jar) into target/classes; res/ rewritten from aapt2-only
#    syntax to aapt1 syntax.
S_ARGS=(-S "$APPRES" -S "$WORK/public")
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
PKGS=""
for aar in "$AARS"/*.aar; do
  d=$LIBS/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$CLASSES"
  for j in "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
  done
  if [ -d "$d/res" ]; then
    for q in "$d"/res/*-v*; do   # -v30+ folders may use API 30+ framework names unknown to API 29
      v=${q##*-v}; if [[ $v =~ ^[0-9]+$ ]] && (( v > 29 )); then rm -rf "$q"; fi
    done
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
      -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # <macro> (seen in material 1.11.0, not in 1.6.0) is aapt2-only: inline @macro/NAME, drop them
    sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' "$d"/res/values*/*.xml > "$d/macros.sed" 2>/dev/null || true
    if [ -s "$d/macros.sed" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E -f "$d/macros.sed" -e '/<macro name=/d' {} +
    fi
    # core >= 1.7 styleable ColorStateListItem lists android:lStar (API 31): dropped here, its
    # R field is aliased to ColorStateListItem_lStar after aapt (step 5)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    S_ARGS+=(-S "$d/res")
  fi
  # an R class only for libraries whose R.txt lists something
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
PKGS=${PKGS#:}

# 2. Pass 1: the names of all merged resources (aapt -P lists them with their real names).
#    The manifest goes through a copy (aapt wants the name AndroidManifest.xml) from which
#    android: attributes unknown to API 29 (e.g. dataExtractionRules) are removed.
echo '<resources/>' > "$WORK/public/values/public.xml"
mkdir -p "$WORK/manifest" && cp "$MANIFEST" "$WORK/manifest/AndroidManifest.xml"
MANIFEST=$WORK/manifest/AndroidManifest.xml
for try in 1 2; do
  aapt package -f --no-crunch --auto-add-overlay -M "$MANIFEST" "${S_ARGS[@]}" -I "$FW" \
    -P "$WORK/all-resources.xml" > "$WORK/pass1.log" 2>&1 && break
  unknown=$(sed -n "s/^.*AndroidManifest.xml:[0-9]*: error: No resource identifier found for attribute '\([A-Za-z]*\)' in package 'android'.*/\1/p" "$WORK/pass1.log" | sort -u)
  if [ "$try" = 2 ] || [ -z "$unknown" ]; then cat "$WORK/pass1.log" >&2; exit 1; fi
  for a in $unknown; do sed -i -E "s/[[:space:]]android:$a=\"[^\"]*\"//g" "$MANIFEST"; done
  echo "android-res: dropped from the manifest given to aapt (unknown to API 29):" $unknown
done

# 3. public.xml: every int field of the committed R classes whose resource exists keeps its committed id.
#    aapt1 aborts ("First type is not attr!") unless type 0x01 is attr or empty, so a type whose
#    committed ids are 0x7f01xxxx (anim) cannot keep them; and every other type present gets a
#    fixed type id too (its first entry is pinned), so nothing lands in 0x01.
#    Ids also get an <item type="id">: aapt1 checks <public> before it sees layouts' @+id.
awk -v PUB="$WORK/public/values/public.xml" -v PINS="$WORK/pinned.txt" '
  function pin(t, name, id) {
    body = body sprintf("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, name, id)
    if (t == "id") body = body sprintf("  <item type=\"id\" name=\"%s\"/>\n", name)
    pinnedtype[t] = 1
  }
  function num(v,   i, n) {
    if (v !~ /^0x/) return v + 0
    v = tolower(substr(v, 3)); n = 0
    for (i = 1; i <= length(v); i++) n = n * 16 + index("0123456789abcdef", substr(v, i, 1)) - 1
    return n
  }
  FNR == NR {                       # pass-1 listing: <public type="T" name="N" id=.../>
    if ($0 ~ /<public type="/) {
      split($0, a, "\""); k = a[4]; gsub(/[.:-]/, "_", k); real[a[2] SUBSEP k] = a[4]
      if (!(a[2] in first)) { first[a[2]] = a[4]; types[++nt] = a[2] }
    }
    next
  }
  /static final class [A-Za-z_]+/ { c = $0; sub(/.*static final class /, "", c); sub(/[^A-Za-z_].*/, "", c); next }
  c != "styleable" && match($0, /static final int [A-Za-z0-9_$]+ *= *(0x[0-9a-fA-F]+|-?[0-9]+) *;/) {
    s = substr($0, RSTART, RLENGTH); sub(/static final int /, "", s); split(s, p, /[ =;]+/)
    n = num(p[2]); tid = int(n / 65536) % 256; e = n % 65536
    ctid[c] = tid; used[tid] = 1
    if (!(c in maxe) || e > maxe[c]) maxe[c] = e
    if (!((c SUBSEP p[1]) in real)) { skipped++; next }
    if (tid == 1 && c != "attr") { lost++; next }
    pin(c, real[c SUBSEP p[1]], n); pinned++
    printf "%s %s 0x%08x\n", c, p[1], n > PINS
  }
  END {
    used[1] = 1; next_tid = 2
    for (i = 1; i <= nt; i++) {
      t = types[i]
      if (t in pinnedtype) continue
      if ((t in ctid) && ctid[t] != 1) pin(t, first[t], 2130706432 + ctid[t] * 65536 + maxe[t] + 1)
      else { while (next_tid in used) next_tid++; used[next_tid] = 1; pin(t, first[t], 2130706432 + next_tid * 65536) }
    }
    printf "<resources>\n%s</resources>\n", body > PUB
    printf "android-res: %d committed R ids kept, %d not in res (skipped), %d in type 0x01 (cannot keep)\n", pinned, skipped, lost
  }' "$WORK/all-resources.xml" "${COMMITTED_R[@]}"
touch "$WORK/pinned.txt"

# 4. Pass 2: resources.ap_ + R.java for each library package.
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${S_ARGS[@]}" "${A_ARGS[@]}" -I "$FW" \
  -F "$WORK/resources.ap_" -J "$WORK/r" --output-text-symbols "$WORK" \
  ${PKGS:+--extra-packages "$PKGS"} > "$WORK/pass2.log" 2>&1 || { cat "$WORK/pass2.log" >&2; exit 1; }

# check: every pinned id really is the id aapt gave (R.txt: "int <type> <name> <id>")
awk 'FNR == NR { want[$1 " " $2] = $3; next }
     $1 == "int" && ($2 " " $3) in want && tolower($4) != want[$2 " " $3] { print "id mismatch: " $0 " want " want[$2 " " $3]; bad = 1 }
     END { exit bad }' "$WORK/pinned.txt" "$WORK/R.txt"

# 5. The app's own R stays the committed one: drop aapt's, compile the library R classes.
rm -f "$WORK/r/${APP_PKG//.//}/R.java" "$WORK/r/${APP_PKG//.//}/Manifest.java"
find "$WORK/r" -name R.java -exec sed -i -E \
  's#^( *public static final int ColorStateListItem_lStar *= *([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar = \2;#' {} +
find "$WORK/r" -name '*.java' > "$WORK/r-sources.txt"
if [ -s "$WORK/r-sources.txt" ]; then
  javac -nowarn -encoding UTF-8 -d "$CLASSES" @"$WORK/r-sources.txt"
fi

# 6. Robolectric "build system API" config (binary resources from the .ap_).
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$WORK/resources.ap_
android_custom_package=$APP_PKG
EOF
