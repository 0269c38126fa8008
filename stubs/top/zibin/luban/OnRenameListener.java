// Stand-in for the Luban compressor's naming hook (top.zibin.luban.OnRenameListener), which no
// registry serves: the compressed file's name made from the source path.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
