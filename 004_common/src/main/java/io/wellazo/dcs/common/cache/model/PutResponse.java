/*
 * Empty serializable response type for put, carrying no fields.
 */
package io.wellazo.dcs.common.cache.model;

import io.wellazo.dcs.common.support.DcsResponse;

public class PutResponse implements DcsResponse {
}
