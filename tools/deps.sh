#!/usr/bin/env bash
# Downloads every artifact of android/closure.tsv (+ android-all 15, whose android.R gives tools/aar_res_filter.py the ids of newer framework names) into build/android/deps as
# <group>.<artifact>.<aar|jar>, then unpacks the AARs (tools/deps_unpack.py). Called by tools/prepare.sh.
# The download runs only when closure.tsv changed since the last one (stamp in build/android/deps.stamp).
set -euo pipefail
cd "$(dirname "$0")/.."
B=build/android
mkdir -p "$B/deps"
stamp="$B/deps.stamp"
sum=$( (cat android/closure.tsv tools/deps.sh) | sha1sum | cut -d' ' -f1)
if [ "$(cat "$stamp" 2>/dev/null)" != "$sum" ] || [ ! -f "$B/deps/org.robolectric.android-all.jar" ]; then
  # dependency:copy of plugin 2.8 fetches each file without reading its POM model: some library POMs import
  # BOMs that Central does not serve, which would stop copy-dependencies.
  items=$(awk -F'\t' '!/^#/ && $4 != "none" {
      printf "<artifactItem><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type><destFileName>%s.%s.%s</destFileName></artifactItem>\n", $1, $2, $3, $4, $1, $2, $4
    }' android/closure.tsv)
  items+="<artifactItem><groupId>org.robolectric</groupId><artifactId>android-all</artifactId><version>15-robolectric-14663667-2</version><type>jar</type><destFileName>org.robolectric.android-all.jar</destFileName></artifactItem>"
  cat > "$B/deps-pom.xml" <<EOF
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
  <groupId>local</groupId><artifactId>android-deps</artifactId><version>1</version><packaging>pom</packaging>
  <build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId>
    <version>2.8</version><configuration><outputDirectory>\${project.basedir}/deps</outputDirectory>
    <overWriteReleases>true</overWriteReleases><artifactItems>
$items
    </artifactItems></configuration></plugin></plugins></build>
</project>
EOF
  # AARs and jars no longer in the closure must not linger on the class path
  rm -rf "$B/deps" "$B/aar-jars" "$B/aar"
  mkdir -p "$B/deps"
  mvn -B -q -f "$B/deps-pom.xml" dependency:copy
  echo "$sum" > "$stamp"
fi
python3 tools/deps_unpack.py "$B"
