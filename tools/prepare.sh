#!/usr/bin/env bash
# Everything `mvn test` needs that Maven cannot make itself (see pom.xml):
#   1. tools/deps.sh: library closure (android/closure.tsv) -> build/android/deps, aar-jars, aar/
#   2. tools/select_sources.py: build-sources.txt -> build/src
#   3. tools/res.sh (when present; installs Debian's aapt first if missing): aapt -> build/android/gen-r, resources.ap_, test-config
# Idempotent; reruns are quick when nothing changed. Then: mvn -B -Dkotlin.compiler.daemon=false test
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/deps.sh
mkdir -p build/android/gen-r build/android/test-config build/src
python3 tools/select_sources.py
if [ -f tools/res.sh ]; then
  # Debian's aapt and framework-res.apk (see tools/res.sh) are not on a fresh machine
  if ! command -v aapt > /dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res > /dev/null
  fi
  bash tools/res.sh
fi
