#!/usr/bin/env bash
# The start command: builds the app, starts the replacement backend (stubs/backend) on loopback and runs
# the app under Robolectric (its host), with a command prompt on standard input (AppShell: type `help`).
set -euo pipefail
cd "$(dirname "$0")/.."
port=${BACKEND_PORT:-8089}
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath < /dev/null
bash stubs/backend/run.sh "$port" < /dev/null > build/app/target/backend.log 2>&1 &
backend=$!
trap 'kill $backend' EXIT
until grep -q listening build/app/target/backend.log 2>/dev/null; do kill -0 $backend; sleep 0.2; done
t=build/app/target
java -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=$t/native \
  -Dscouting.backend.url="http://127.0.0.1:$port/" -Dscouting.arcore="${ARCORE:-installed}" -Drobolectric.logging=stdout \
  -Dscouting.social.email="${SOCIAL_LOGIN_EMAIL:-}" \
  -cp "$t/test-classes:$t/classes:$(cat $t/test.classpath)" org.junit.runner.JUnitCore com.jalnenor.scoutingapp.host.AppShell
