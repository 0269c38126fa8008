// Stand-in for the Luban compressor's filter (top.zibin.luban.CompressionPredicate), which no
// registry serves: false leaves a source as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
