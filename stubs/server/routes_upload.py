"""Route of the picture and file upload (utils/OssManager and OssManager2): a multipart POST to
/upload whose "file" part the server keeps (server.py stores it under --uploads). The answer gives
the stored file's path and the URL it is served back from; each upload is noted in the store's
"uploads" collection.
"""


def register(s):
    @s.route("/upload")
    def upload(req):
        parts = req.files.get("file") or [f for fs in req.files.values() for f in fs]
        if not parts:
            return s.fail("没有收到上传的文件")
        info = parts[0]
        url = "http://%s%s" % (req.headers.get("Host") or "127.0.0.1", info["path"])
        s.coll("uploads").append({"id": s.new_id(), "name": info["filename"], "path": info["path"],
                                  "url": url, "size": info["size"], "createDate": s.now()})
        return s.ok(MESSAGE="上传成功", data={"url": url, "path": info["path"], "name": info["filename"]})
