package io.wellazo.dcs.common.support;

import java.io.Serializable;

/**
 * 响应抽象接口
 */

public interface DcsResponse extends Serializable {
    //序列化 标记接口
}
