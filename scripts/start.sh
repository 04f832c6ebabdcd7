#!/usr/bin/env bash
# Starts the backend replacement (stubs/server) and launches the app under Robolectric as Android
# would: SoulApp from the manifest, MainActivity as launcher, the real navigation graph. Prints the
# destination the app reached and writes a PNG of the screen (default target/start.png).
set -euo pipefail
cd "$(dirname "$0")/.."
screenshot="${1:-target/start.png}"
server=""
if ! curl -s -o /dev/null http://127.0.0.1:8089/; then
  mvn -B -q -f stubs/server/pom.xml compile
  mkdir -p target
  mvn -B -q -f stubs/server/pom.xml exec:java > target/server.log 2>&1 &
  server=$!
  trap 'kill $server 2>/dev/null || true' EXIT
  for _ in $(seq 1 60); do
    curl -s -o /dev/null http://127.0.0.1:8089/ && break
    sleep 1
  done
fi
mvn -B test -Dtest='StartTest#firstRunGoesFromSplashToIntroduction' -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsoullink.screenshot="$screenshot" | grep -E '^(Destination|Screenshot):|Tests run:|BUILD|ERROR'
