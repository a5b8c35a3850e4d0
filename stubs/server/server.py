#!/usr/bin/env python3
"""Stand-in for the platform's server: a small HTTP server (Python 3 standard library only).

    python3 stubs/server/server.py --port 18080 --data stubs/server/data.json [--data more.json ...]

It answers by path whatever the host the app named. The store is a dict of collections loaded from
the --data files (JSON objects; lists under the same key are concatenated, other values replaced).
Request parameters come from the query and from form, JSON or multipart bodies; uploaded files are
kept under --uploads and served back by the path handed out. Routes live in routes_<part>.py
modules beside this file, each with register(server) adding its handlers through server.route.
"""
import argparse
import glob
import importlib
import json
import os
import re
import sys
import tempfile
import threading
import time
import traceback
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit, unquote

STORE = {}
ROUTES = {}
UPLOADS = tempfile.gettempdir()
LOCK = threading.RLock()


def route(*paths):
    """Decorator: handler(req) answers the given paths; it returns a dict (sent as JSON),
    (status, dict) or (status, body, content_type) with body text or bytes."""
    def deco(fn):
        for p in paths:
            ROUTES[p] = fn
        return fn
    return deco


def ok(**fields):
    return dict(RESULT="SUCCESS", MESSAGE=fields.pop("MESSAGE", "操作成功"), **fields)


def fail(message, **fields):
    return dict(RESULT="FAILURE", MESSAGE=message, **fields)


def coll(name):
    """The store's collection (a list) under name, created empty if missing."""
    return STORE.setdefault(name, [])


def find(name, **match):
    for item in coll(name):
        if all(v is not None and k in item and str(item[k]) == str(v) for k, v in match.items()):
            return item
    return None


def new_id():
    return uuid.uuid4().hex[:16]


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def page(items, req, page_key="page", rows_key="rows"):
    """One page of items by the request's page (1-based) and rows; all when rows is absent."""
    items = list(items)
    try:
        rows = int(req.get(rows_key) or 0)
        start = (max(int(req.get(page_key) or 1), 1) - 1) * rows
    except ValueError:
        rows, start = 0, 0
    return items[start:start + rows] if rows > 0 else items


class Request:
    def __init__(self, method, path, query, params, body_json, files, headers, client):
        self.method, self.path, self.query = method, path, query
        self.params, self.json, self.files = params, body_json, files
        self.headers, self.client = headers, client

    def get(self, name, default=""):
        """A parameter as text ('' or default when absent)."""
        v = self.params.get(name)
        if v is None:
            return default
        if isinstance(v, bool):
            return "true" if v else "false"
        if isinstance(v, (dict, list)):
            return json.dumps(v, ensure_ascii=False)
        return str(v)


def parse_multipart(body, boundary):
    params, files = {}, {}
    for part in body.split(b"--" + boundary):
        if b"\r\n\r\n" not in part:
            continue
        head, data = part.split(b"\r\n\r\n", 1)
        if data.endswith(b"\r\n"):
            data = data[:-2]
        head = head.decode("utf-8", "replace")
        name = re.search(r'name="([^"]*)"', head)
        if not name:
            continue
        filename = re.search(r'filename="([^"]*)"', head)
        if filename:
            base = os.path.basename(filename.group(1)) or "file"
            stored = new_id() + "_" + re.sub(r"[^\w.\-]", "_", base)
            with open(os.path.join(UPLOADS, stored), "wb") as f:
                f.write(data)
            info = {"filename": base, "path": "/upload/" + stored, "size": len(data)}
            files.setdefault(name.group(1), []).append(info)
            params.setdefault(name.group(1), info["path"])
        else:
            params[name.group(1)] = data.decode("utf-8", "replace")
    return params, files


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.handle_any()

    def do_POST(self):
        self.handle_any()

    def handle_any(self):
        url = urlsplit(self.path)
        path = unquote(url.path)
        params = dict(parse_qsl(url.query, keep_blank_values=True))
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        ctype = self.headers.get("Content-Type") or ""
        body_json, files = None, {}
        if "multipart/form-data" in ctype:
            m = re.search(r"boundary=\"?([^\";]+)", ctype)
            if m:
                p, files = parse_multipart(body, m.group(1).encode())
                params.update(p)
        elif body:
            text = body.decode("utf-8", "replace")
            if "json" in ctype or text.lstrip().startswith(("{", "[")):
                try:
                    body_json = json.loads(text)
                    if isinstance(body_json, dict):
                        params.update(body_json)
                except ValueError:
                    pass
            if body_json is None:
                params.update(parse_qsl(text, keep_blank_values=True))
        handler = ROUTES.get(path)
        if handler is None:
            name = path.rsplit("/upload/", 1)[-1] if "/upload/" in path else None
            if name and "/" not in name and os.path.isfile(os.path.join(UPLOADS, name)):
                with open(os.path.join(UPLOADS, name), "rb") as f:
                    return self.send(200, f.read(), "application/octet-stream")
            return self.send(404, fail("没有这个接口: " + path))
        req = Request(self.command, path, url.query, params, body_json, files,
                      self.headers, self.client_address[0])
        try:
            with LOCK:
                result = handler(req)
        except Exception as e:  # the app sees a FAILURE answer; the log holds the trace
            traceback.print_exc()
            return self.send(500, fail("服务器错误: %s" % e))
        if isinstance(result, tuple):
            self.send(*result)
        else:
            self.send(200, result)

    def send(self, status, payload, ctype="application/json;charset=UTF-8"):
        if isinstance(payload, str):
            data = payload.encode("utf-8")
        elif isinstance(payload, (bytes, bytearray)):
            data = bytes(payload)
        else:
            data = json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def load(files):
    for name in files:
        with open(name, encoding="utf-8") as f:
            for key, value in json.load(f).items():
                if isinstance(value, list) and isinstance(STORE.get(key), list):
                    STORE[key].extend(value)
                else:
                    STORE[key] = value


def main():
    global UPLOADS
    ap = argparse.ArgumentParser(description="Stand-in server for the app")
    ap.add_argument("--port", type=int, default=18080)
    ap.add_argument("--data", action="append", default=[])
    ap.add_argument("--uploads", help="folder for uploaded files (default: a new temp folder)")
    args = ap.parse_args()
    UPLOADS = args.uploads or tempfile.mkdtemp(prefix="stub-uploads-")
    os.makedirs(UPLOADS, exist_ok=True)
    load(args.data)
    here = os.path.dirname(os.path.abspath(__file__))
    sys.path.insert(0, here)
    sys.dont_write_bytecode = True  # keep the source folder clean
    me = sys.modules[__name__]
    for mod in sorted(glob.glob(os.path.join(here, "routes_*.py"))):
        importlib.import_module(os.path.basename(mod)[:-3]).register(me)
    httpd = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("stub server on http://127.0.0.1:%d (%d routes)" % (args.port, len(ROUTES)), flush=True)
    httpd.serve_forever()


if __name__ == "__main__":
    main()
