#!/bin/sh
# Starts the stand-in backend (BackendStub.java) on loopback; port from $1, else $BACKEND_PORT, else 8089.
dir=$(cd "$(dirname "$0")" && pwd)
out=${TMPDIR:-/tmp}/backend-stub-classes-$$
mkdir -p "$out" && javac -d "$out" "$dir"/*.java || exit 1
exec java -cp "$out" BackendStub "${1:-${BACKEND_PORT:-8089}}" "$dir/data.txt"
