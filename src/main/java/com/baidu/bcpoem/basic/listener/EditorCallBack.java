package com.baidu.bcpoem.basic.listener;

/**
 * Callbacks for a list's editor mode, where items can be checked and unchecked in bulk.
 */
public interface EditorCallBack {

    /**
     * 开启编辑模式
     */
    public void startEditorMode();

    /**
     * 关闭编辑模式
     */
    public void endEditorMode();

    /**
     * 选择或者不选中所有的item
     * @param ischecked true 选中,false 不选中
     */
    public void checkAllMode(boolean ischecked);

    /**
     * 被选中的item的数量
     * @param itemNumber 数量根据布尔类型fale,true 不断的更新
     */
    public void checkItemNum(int itemNumber);
}
