#!/usr/bin/env bash
# Stand-in for the app's backend, written for this project: starts it without building the app (the Maven
# command in README.md compiles the whole app first). Compiles stubs/server/src with javac against
# MockWebServer and Gson as Maven resolves them, then runs it; commands are read from the console.
# Usage: stubs/server/run.sh [DATA_FILE] [PORT] [PING_SECONDS]
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
cd "$root"
out=target/standin
mkdir -p "$out/classes"
mvn -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$out/cp.txt" \
  -DincludeGroupIds=com.squareup.okhttp3,com.squareup.okio,org.jetbrains.kotlin,com.google.code.gson,junit,org.hamcrest \
  -DexcludeTypes=aar
cp=$(cat "$out/cp.txt")
javac -nowarn -d "$out/classes" -cp "$cp" $(find stubs/server/src -name '*.java')
exec java -cp "$out/classes:$cp" standin.server.SportsServer "${1:-stubs/server/data.json}" "${2:-8088}" "${3:-25}"
