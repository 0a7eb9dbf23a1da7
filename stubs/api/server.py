# Stand-in for Free Nicks' own web API (the three calls of network/interfaces/ApiInterface.kt), serving data.json.
import argparse, base64, json, os, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
NAMES = "/wp-json/api/v2/vendorapps/freenicks/nombres.txt/"
RANDOM = "/wp-json/api/v1/frnotifpush/freenicks/"
SUBSCRIBE = "/wp-json/api/v1/frnotifpush/subscribetopic/"
ADCONFIG = {"id": "1", "ad_onboarding_active": True, "lanzar_intersticial_cada": 3}
topics = {}  # language topic -> set of device tokens


def pack(obj):
    # ASCII-only JSON (non-ASCII as \uXXXX), so the app's 1024-byte inflate chunks never split a character.
    raw = json.dumps(obj, ensure_ascii=True, separators=(",", ":")).encode("ascii")
    return base64.b64encode(zlib.compress(raw)).decode("ascii")


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body):
        out = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.send_header("Connection", "close")  # HTTP/1.0: closed after each answer, so OkHttp must not pool it
        self.end_headers()
        self.wfile.write(out)

    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        with open(DATA, encoding="utf-8") as f:
            data = json.load(f)
        if url.path == NAMES:
            fresh = q.get("version") != data["version"]
            self.reply(200, {"code": "ok" if fresh else "same_version", "version": data["version"],
                             "jsonEnBase64Compressed": pack(data["categories"]) if fresh else "",
                             "link": data["link"] if fresh else "", "adconfig": ADCONFIG})
        elif url.path == RANDOM:
            fresh = q.get("random_name_version") != data["random_name_version"]
            self.reply(200, {"code": "ok" if fresh else "same_version",
                             "random_name_version": data["random_name_version"],
                             "arr_base64_compressed": pack(data["random_names"]) if fresh else ""})
        else:
            self.reply(404, {"message": "not found"})

    def do_POST(self):
        if urlsplit(self.path).path != SUBSCRIBE:
            return self.reply(404, {"message": "not found"})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
            lang, token = body.get("locale_default_lenguaje"), body.get("token_device")
        except (ValueError, AttributeError):
            lang = token = None
        if not (isinstance(lang, str) and lang and isinstance(token, str) and token):
            return self.reply(200, {"code": "error"})
        topics.setdefault(lang, set()).add(token)
        self.reply(200, {"code": "ok"})

    def log_message(self, *args):  # quiet: a test may pipe stderr without reading it
        pass


if __name__ == "__main__":
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=8080)
    server = ThreadingHTTPServer(("127.0.0.1", ap.parse_args().port), Handler)
    print("listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    server.server_close()
