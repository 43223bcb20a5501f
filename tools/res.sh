#!/usr/bin/env bash
# Android resource step (called by tools/prepare.sh once the AARs are unpacked to
# build/android/aar/<group>.<artifact>/{res,AndroidManifest.xml,R.txt}).
# Debian's aapt (aapt1) builds one table for the app and all libraries:
#   build/android/gen-r           R.java for com.briralia.vinify, com.briralia.core and every com.briralia.*
#                                 package with a checked-in R; each library package gets its own symbols
#   build/android/resources.ap_   the table, manifest and files Robolectric loads
#   build/android/test-config/com/android/tools/test_config.properties   (read by Robolectric)
# The checked-in R classes pin their ids (tools/gen_public.py); tools/check_r_ids.py fails the step if
# a generated value differs.
# -I: Debian's framework-res.apk (API 29, apt package android-framework-res) plus a small package of the
# newer framework names the libraries use (android:lStar, @android:color/system_*, ...), their public
# ids read from the android.R classes of ANDROID_ALL_JAR (android-all 14 or later; by default the one in
# build/android/deps or the local Maven repository).
set -euo pipefail
cd "$(dirname "$0")/.."
B=build/android
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
ANDROID_ALL_JAR=${ANDROID_ALL_JAR:-$(ls $B/deps/org.robolectric.android-all*.jar \
  ~/.m2/repository/org/robolectric/android-all/1[5-9]*/android-all-*.jar 2>/dev/null | head -n 1 || true)}
[ -f "$FRAMEWORK_RES" ] || { echo "res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$ANDROID_ALL_JAR" ] || { echo "res.sh: no android-all jar; set ANDROID_ALL_JAR" >&2; exit 1; }

python3 tools/aar_res_filter.py $B/aar $B/aarres
python3 tools/app_res_prepare.py src/main/res $B/appres
python3 tools/gen_public.py src/main/java $B/appres/values/public.xml $B/appres
python3 tools/aar_res_filter.py --framework-ext "$FRAMEWORK_RES" "$ANDROID_ALL_JAR" $B/framework-ext \
  $B/appres $(cut -d' ' -f1 $B/aarres/libs.txt)

run_aapt() {  # aapt's output is printed when it fails, less its noise on the framework-ext ids
  if ! aapt "$@" > $B/aapt.log 2>&1; then
    grep -v 'ResourceType W\|Package not found for resource #0101' $B/aapt.log >&2
    echo "res.sh: aapt failed (log: $B/aapt.log)" >&2
    exit 1
  fi
}
run_aapt package -f -x -M $B/framework-ext/AndroidManifest.xml -S $B/framework-ext/res -F $B/framework-ext.apk

packages=$( (echo com.briralia.core
  find src/main/java/com/briralia -name 'R.java' -o -name 'R.*.java' | xargs -n 1 dirname \
    | sed 's|^src/main/java/||; s|/|.|g') | grep -vx com.briralia.vinify | sort -u)
rm -rf $B/gen-r && mkdir -p $B/gen-r
run_aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" -I $B/framework-ext.apk \
  -S $B/appres $(cut -d' ' -f1 $B/aarres/libs.txt | sed 's/^/-S /') \
  -m -J $B/gen-r --output-text-symbols $B -F $B/resources.ap_
# The app's R in the other com.briralia packages (what --extra-packages does, in 15-45 s), and each
# library's own symbols in its package.
for p in $packages; do
  mkdir -p $B/gen-r/${p//.//}
  sed "s/^package com\.briralia\.vinify;/package $p;/" $B/gen-r/com/briralia/vinify/R.java > $B/gen-r/${p//.//}/R.java
done
python3 tools/aar_res_filter.py --lib-r $B/aar $B/aarres $B/R.txt $B/gen-r $B/aar-jars

python3 tools/check_r_ids.py src/main/java $B/gen-r

mkdir -p $B/test-config/com/android/tools
cat > $B/test-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$B/resources.ap_
android_custom_package=com.briralia.vinify
EOF
echo "res.sh: $B/resources.ap_, R for com.briralia.vinify, $(echo "$packages" | wc -l) more com.briralia packages and $(wc -l < $B/aarres/libs.txt) libraries"
