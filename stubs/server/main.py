"""Stand-in for the app's backend (its real users-ws and wines-ws hosts can't be had): one local origin
serves both hosts' paths. Python 3 stdlib only; all state lives in memory, seeded from seed.json.

    python3 stubs/server/main.py --port N [--token-ttl SECONDS] [--seed FILE] [--exit-with-stdin]

Port 0 picks a free port; the first stdout line is always `listening on PORT`. "Mails" (verification,
password reset) are printed to stdout as `MAIL <kind> to=<email> token=<token>`, and each request's line as
`REQUEST <METHOD> <path?query>`.

This file holds the routing table, the reply envelope, auth helpers and the static serving of uploads.
Every other *.py file beside it is an area that registers its routes with @route(METHOD, "path/{param}").
"""
import argparse
import datetime
import glob
import importlib
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import traceback
import zlib
from collections import namedtuple
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

# Run as a script this module is __main__; areas `import main`, which must give this same module.
sys.modules.setdefault("main", sys.modules[__name__])

HERE = os.path.dirname(os.path.abspath(__file__))
Route = namedtuple("Route", "method pattern regex key handler auth")  # key: 1 per literal path segment
ROUTES = []
LOCK = threading.RLock()  # one request at a time touches the state
TOKEN_TTL = 3600
BASE_URL = ""
db = {}  # table name -> list of row dicts (seed.json), plus what requests add
access_tokens = {}  # token -> (user id, expiry as epoch seconds)
refresh_tokens = {}  # token -> user id
uploads = {}  # file name -> (content type, bytes)


class ApiError(Exception):
    """Raised by a handler: becomes a reply with this status, message and errors {field: [msg]}."""

    def __init__(self, status, message, errors=None):
        super().__init__(message)
        self.status, self.message, self.errors = status, message, errors


class Reply:
    """A handler's payload with a status other than 200."""

    def __init__(self, status, payload=None, message=""):
        self.status, self.payload, self.message = status, payload, message


def route(method, pattern, auth="optional"):
    """Registers a handler(req) for METHOD + "path/{param}". auth: "user" (a valid Bearer token is
    required), "optional" (req.user is set when one is sent; a sent but invalid one gives 401) or "none"."""
    segments = pattern.strip("/").split("/")
    regex = re.compile("^" + "/".join(
        "(?P<%s>[^/]+)" % s[1:-1] if s.startswith("{") else re.escape(s) for s in segments) + "$")
    key = tuple(0 if s.startswith("{") else 1 for s in segments)

    def register(handler):
        ROUTES.append(Route(method, pattern, regex, key, handler, auth))
        return handler
    return register


# ---- state helpers -------------------------------------------------------------------------------

def rows(table):
    return db.setdefault(table, [])


def find(table, row_id):
    """The row with this id, or None."""
    return next((r for r in rows(table) if r.get("id") == row_id), None)


def get(table, row_id, what=None):
    """The row with this id, or a 404."""
    row = find(table, row_id)
    if row is None:
        raise ApiError(404, "%s %s not found" % (what or table, row_id))
    return row


def insert(table, row):
    row["id"] = max((r["id"] for r in rows(table)), default=0) + 1
    rows(table).append(row)
    return row


def delete(table, row):
    rows(table).remove(row)


def now():
    return datetime.datetime.now(datetime.timezone.utc)


def fmt_datetime(value):
    """The app's LocalDateTime wire format: yyyy-MM-dd'T'HH:mm:ss.SSS'Z'."""
    return value.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (value.microsecond // 1000)


def parse_datetime(text):
    return datetime.datetime.strptime(text, "%Y-%m-%dT%H:%M:%S.%fZ").replace(tzinfo=datetime.timezone.utc)


def paginate(items, query, per_page=20):
    """{count, rows} of one 1-based page (?page=&resultsPerPage=); past the end rows is []."""
    page = int_arg(query, "page", 1)
    size = int_arg(query, "resultsPerPage", int_arg(query, "pageSize", per_page))
    items = list(items)
    return {"count": len(items), "rows": items[(page - 1) * size:page * size]}


def int_arg(query, name, default=None):
    value = query.get(name)
    if value in (None, "", "null"):
        return default
    try:
        return int(value)
    except ValueError:
        raise ApiError(400, "Invalid value", {name: ["must be a whole number"]})


def require(body, *fields):
    """422 with errors {field: ["is required"]} for each field missing or blank in body."""
    missing = {f: ["is required"] for f in fields if body.get(f) in (None, "")}
    if missing:
        raise ApiError(422, "Validation failed", missing)


def mail(kind, to, token):
    """Stands in for sending an e-mail: one stdout line a test can read."""
    print("MAIL %s to=%s token=%s" % (kind, to, token), flush=True)


def new_token():
    return secrets.token_urlsafe(32)


def issue_session(user):
    """A new access token (expires after --token-ttl) and the user's refresh token."""
    access = new_token()
    access_tokens[access] = (user["id"], time.time() + TOKEN_TTL)
    refresh = next((t for t, uid in refresh_tokens.items() if uid == user["id"]), None) or new_token()
    refresh_tokens[refresh] = user["id"]
    return access, refresh


def save_upload(part, prefix="image"):
    """Stores an uploaded file part and returns its absolute URL under /uploads/. The app labels image
    parts multipart/form-data, so the type comes from the bytes where they tell it."""
    magic = {b"\xff\xd8": ("image/jpeg", ".jpg"), b"\x89PNG": ("image/png", ".png"), b"%PDF": ("application/pdf", ".pdf")}
    ctype, ext = next((v for m, v in magic.items() if part["data"].startswith(m)),
                      (part["contentType"] or "application/octet-stream", os.path.splitext(part["filename"] or "")[1]))
    name = "%s-%s%s" % (prefix, secrets.token_hex(6), ext)
    uploads[name] = (ctype, part["data"])
    return "%s/uploads/%s" % (BASE_URL, name)


def placeholder_png(width=64, height=64, rgb=(176, 160, 168)):
    """A plain solid-colour PNG, served for the seed's images."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = b"".join(b"\0" + bytes(rgb) * width for _ in range(height))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def absolute_urls(value):
    """Seed strings like "/uploads/x.png" become absolute URLs on this server."""
    if isinstance(value, dict):
        return {k: absolute_urls(v) for k, v in value.items()}
    if isinstance(value, list):
        return [absolute_urls(v) for v in value]
    if isinstance(value, str) and value.startswith("/uploads/"):
        return BASE_URL + value
    return value


# ---- requests ------------------------------------------------------------------------------------

class Request:
    """What a handler gets: method, path, params (path), query (last value of each key), headers,
    body (JSON object or form fields), files ({part name: {filename, contentType, data}}), user."""

    def __init__(self, method, path, query, headers, raw):
        self.method, self.path, self.headers = method, path, headers
        self.query_lists = parse_qs(query, keep_blank_values=True)
        self.query = {k: v[-1] for k, v in self.query_lists.items()}
        self.params, self.files, self.user, self.token = {}, {}, None, None
        self.body = self._parse_body(raw)

    def _parse_body(self, raw):
        ctype = self.headers.get("Content-Type", "")
        if not raw:
            return {}
        if ctype.startswith("multipart/"):
            boundary = re.search(r'boundary="?([^";]+)', ctype).group(1).encode()
            form = {}
            for chunk in raw.split(b"--" + boundary)[1:]:
                if chunk.startswith(b"--"):
                    break
                head, _, data = chunk[2:].partition(b"\r\n\r\n")  # "\r\n" head "\r\n\r\n" data "\r\n"
                head, data = head.decode("utf-8"), data[:-2]
                name = re.search(r'\bname="([^"]*)"', head).group(1)
                filename = re.search(r'filename="([^"]*)"', head)
                part_type = re.search(r"(?im)^content-type:\s*([^\s;]+)", head)
                if filename or (part_type and not part_type.group(1).startswith("text/")):
                    self.files[name] = {"filename": filename and filename.group(1),
                                        "contentType": part_type and part_type.group(1), "data": data}
                else:
                    form[name] = data.decode("utf-8")
            return form
        if ctype.startswith("application/x-www-form-urlencoded"):
            return {k: v[-1] for k, v in parse_qs(raw.decode("utf-8"), keep_blank_values=True).items()}
        try:
            return json.loads(raw.decode("utf-8"))
        except ValueError:
            raise ApiError(400, "Body is not valid JSON")

    def id(self, name="id"):
        """A path parameter as an int (404 when it isn't one, e.g. "null")."""
        try:
            return int(self.params[name])
        except ValueError:
            raise ApiError(404, "Not found: %s" % self.params[name])

    def query_list(self, name):
        """Every value of a repeated or comma-joined query key."""
        return [v.strip() for value in self.query_lists.get(name, []) for v in value.split(",") if v.strip() != ""]


def bearer_user(req):
    """The user of the request's Bearer token; None when none is sent; 401 when invalid or expired."""
    header = req.headers.get("Authorization") or ""
    token = header[7:].strip() if header.lower().startswith("bearer ") else header.strip()
    if token.lower() in ("", "null", "bearer"):  # "Bearer " with no token arrives trimmed to "Bearer"
        return None
    user_id, expiry = access_tokens.get(token, (None, 0))
    user = find("users", user_id)
    if user is None or expiry < time.time():
        raise ApiError(401, "Access token is invalid or expired")
    req.token = token
    return user


def dispatch(method, raw_path, headers, raw_body):
    """(status, envelope dict) for one request."""
    parts = urlsplit(raw_path)
    path = unquote(parts.path).strip("/")
    try:
        req = Request(method, path, parts.query, headers, raw_body)
        matches = [r for r in ROUTES if r.regex.match(path)]
        if not matches:
            raise ApiError(404, "No route for %s /%s" % (method, path))
        if not any(r.method == method for r in matches):
            raise ApiError(405, "Method %s not allowed on /%s" % (method, path))
        # "users/experts" wins over "users/{id}": the most literal segments, leftmost first
        found = max((r for r in matches if r.method == method), key=lambda r: r.key)
        req.params = found.regex.match(path).groupdict()
        with LOCK:
            if found.auth != "none":
                req.user = bearer_user(req)
                if found.auth == "user" and req.user is None:
                    raise ApiError(401, "Authorization required")
            result = found.handler(req)
        reply = result if isinstance(result, Reply) else Reply(200, result)
        return reply.status, {"status": reply.status, "message": reply.message, "payload": reply.payload,
                              "errors": None}
    except ApiError as e:
        return e.status, {"status": e.status, "message": e.message, "payload": None, "errors": e.errors}
    except Exception as e:  # a fault in a handler: 500, with its traceback on stderr
        traceback.print_exc()
        return 500, {"status": 500, "message": "%s: %s" % (type(e).__name__, e), "payload": None, "errors": None}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def _handle(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        print("REQUEST %s %s\n" % (self.command, self.path), end="", flush=True)  # one write: whole lines
        name = urlsplit(self.path).path[len("/uploads/"):]
        if self.command == "GET" and self.path.startswith("/uploads/") and name in uploads:
            status, (ctype, data) = 200, uploads[name]
        else:
            status, envelope = dispatch(self.command, self.path, self.headers, raw)
            if status >= 500 or status in (404, 405):
                sys.stderr.write("%s %s -> %d %s\n" % (self.command, self.path, status, envelope["message"]))
            ctype, data = "application/json; charset=utf-8", json.dumps(envelope).encode("utf-8")
            if status == 204:  # No Content: a 204 carries no body
                data = b""
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = _handle

    def log_message(self, fmt, *args):
        pass  # dispatch logs only failures


def main():
    global TOKEN_TTL, BASE_URL
    parser = argparse.ArgumentParser(description="Stand-in backend of the app")
    parser.add_argument("--port", type=int, default=8080, help="0 picks a free port")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--token-ttl", type=int, default=3600, help="access token lifetime in seconds")
    parser.add_argument("--seed", default=os.path.join(HERE, "seed.json"))
    parser.add_argument("--exit-with-stdin", action="store_true", help="stop when stdin closes (parent gone)")
    args = parser.parse_args()
    TOKEN_TTL = args.token_ttl

    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    port = server.server_address[1]
    BASE_URL = "http://%s:%d" % (args.host, port)
    with open(args.seed, encoding="utf-8") as f:
        db.update(absolute_urls({k: v for k, v in json.load(f).items() if not k.startswith("_")}))
    uploads["placeholder.png"] = ("image/png", placeholder_png())
    sys.path.insert(0, HERE)
    sys.dont_write_bytecode = True  # no __pycache__ in the tree
    for path in sorted(glob.glob(os.path.join(HERE, "*.py"))):
        if os.path.basename(path) != "main.py":
            importlib.import_module(os.path.basename(path)[:-3])

    if args.exit_with_stdin:
        threading.Thread(target=lambda: (sys.stdin.read(), os._exit(0)), daemon=True).start()
    print("listening on %d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
