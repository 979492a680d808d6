package io.wellazo.dcs.common.support;

import java.io.Serializable;

/**
 * 请求抽象接口
 */

public interface DcsRequest extends Serializable {
    //序列化 标记接口
}
