#!/usr/bin/env bash
# Starts and stops the local WebDAV server (Apache httpd with mod_dav, Debian package apache2,
# which must already be installed) that the publishing back end writes to in development and tests.
#
#   scripts/webdav-server.sh start|stop|status
#
# Environment: WEBDAV_PORT (default 8765), WEBDAV_DIR (data directory, default /tmp/publish-webdav).
# The server listens on 127.0.0.1 only and serves $WEBDAV_DIR/dav at http://127.0.0.1:$WEBDAV_PORT/dav/
# without authentication. Its config, pid file, logs and lock database live in $WEBDAV_DIR. Started
# as root, the worker processes run as www-data, so $WEBDAV_DIR must be reachable for that account
# (anything under /tmp is).
set -euo pipefail

PORT="${WEBDAV_PORT:-8765}"
DIR="${WEBDAV_DIR:-/tmp/publish-webdav}"
HTTPD=/usr/sbin/apache2
TEMPLATE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)/webdav-httpd.conf"
CONF="$DIR/httpd.conf"
PIDFILE="$DIR/httpd.pid"

running() {
  [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null
}

# True when the server answers an OPTIONS request on /dav/ with a 2xx status (in a subshell, so
# that the connection and its redirections stay there).
answers() (
  exec 3<>"/dev/tcp/127.0.0.1/$PORT" || exit 1
  printf 'OPTIONS /dav/ HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n' >&3
  IFS= read -r -t 5 line <&3 || true
  [[ "${line:-}" == HTTP/1.?\ 2* ]]
) 2>/dev/null

start() {
  if running; then
    echo "WebDAV server already running (pid $(cat "$PIDFILE")) at http://127.0.0.1:$PORT/dav/"
    return 0
  fi
  [ -x "$HTTPD" ] || { echo "$HTTPD not found: install the Debian package apache2" >&2; exit 1; }
  # The folders of the sample store that a publish expects to find: users/bob, where the WebDAV
  # subscriber "Bob WebDAV" publishes; channels, which holds the collection of channel "WebDAV
  # Delivery"; archives/omr and archives/ldap, the archive paths of the WebDAV archive channels.
  mkdir -p "$DIR/dav/users/bob" "$DIR/dav/channels" "$DIR/dav/archives/omr" "$DIR/dav/archives/ldap" \
    "$DIR/lock" "$DIR/run" "$DIR/www"
  local user group
  user="$(id -un)"; group="$(id -gn)"
  if [ "$(id -u)" = 0 ]; then
    # httpd refuses to serve as root: the workers run as www-data and must own what they write.
    user=www-data; group=www-data
    chown -R "$user:$group" "$DIR/dav" "$DIR/lock"
  fi
  sed -e "s|@PORT@|$PORT|g" -e "s|@DIR@|$DIR|g" -e "s|@USER@|$user|g" -e "s|@GROUP@|$group|g" \
    "$TEMPLATE" > "$CONF"
  "$HTTPD" -f "$CONF" -k start
  for _ in $(seq 1 100); do
    if answers; then
      echo "WebDAV server running (pid $(cat "$PIDFILE")) at http://127.0.0.1:$PORT/dav/"
      return 0
    fi
    sleep 0.1
  done
  echo "WebDAV server did not answer on port $PORT; see $DIR/error.log" >&2
  tail -n 20 "$DIR/error.log" >&2 || true
  exit 1
}

stop() {
  if ! running; then
    echo "WebDAV server not running"
    return 0
  fi
  local pid
  pid="$(cat "$PIDFILE")"
  "$HTTPD" -f "$CONF" -k stop
  for _ in $(seq 1 100); do
    kill -0 "$pid" 2>/dev/null || { echo "WebDAV server stopped"; return 0; }
    sleep 0.1
  done
  echo "WebDAV server (pid $pid) did not stop" >&2
  exit 1
}

status() {
  if running && answers; then
    echo "WebDAV server running (pid $(cat "$PIDFILE")) at http://127.0.0.1:$PORT/dav/"
  else
    echo "WebDAV server not running"
    return 3
  fi
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  status) status ;;
  *) echo "usage: $0 start|stop|status" >&2; exit 2 ;;
esac
