#!/usr/bin/env bash
# Build step run by pom.xml (antrun, generate-sources), from the project root:
#  1. unpacks each AAR that Maven copied to target/aars (and target/test-aars), jetifying the ones
#     built against the old support library, and puts their classes on the class path
#     (target/classes, target/test-classes);
#  2. compiles src/main/res and every AAR's res with Debian's aapt2 and links them against
#     framework-res.apk into R classes (the app's package and each library package that has
#     resources) and target/app.ap_, the resource package that Robolectric reads.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/res-compiled

unpack() { # aar, output classes dir
  local a=$1 out=$2 n d
  n=$(basename "$a" .aar); d=$T/aar/$n
  [ -f "$d/.done" ] && return 0
  rm -rf "$d"; mkdir -p "$d"
  case $n in
    refresh-*) java -cp "$JETIFIER_CP" src/build/Jetify.java "$a" "$T/aar/$n-jetified.aar"
               a=$T/aar/$n-jetified.aar ;;
  esac
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (e.g. rxbinding4's view.clicks()) through its module file
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  touch "$d/.done"
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done

# Resources
rm -rf $T/res-compiled $GEN; mkdir -p $T/res-compiled $GEN
libs=(); pkgs=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -s "$d/R.txt" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/res-compiled/$(basename "$d").zip"
    libs+=(-R "$T/res-compiled/$(basename "$d").zip")
  fi
done
app=()
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
  app=(-R $T/res-compiled/app.zip)
fi
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml -o $T/app.ap_ --java $GEN \
  --output-text-symbols $T/R.txt --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  --version-code 348 --version-name 3.4.8 "${libs[@]}" "${app[@]}"
# Each library's R holds the names of its own R.txt, with the ids of the app's link.
i=0
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -s "$d/R.txt" ] || continue
  p=${pkgs[$i]}; i=$((i+1))
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    ($2 " " $3) in val {
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      print "    public static " $1 " " $3 " = " val[$2 " " $3] ";"
    }
    END { if (type != "") print "  }"; print "}" }' $T/R.txt "$d/R.txt" > "$GEN/${p//.//}/R.java"
done
# dev.environment keeps its checked-in R (src/main/res/values/public.xml pins its ids)
rm -rf $GEN/dev/environment

mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$(pwd)/$T/app.ap_" "$(pwd)/src/main/AndroidManifest.xml" \
  > $T/test-classes/com/android/tools/test_config.properties
