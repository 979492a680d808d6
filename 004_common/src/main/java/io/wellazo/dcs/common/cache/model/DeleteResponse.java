/*
 * Empty serializable response type for delete, carrying no fields.
 */
package io.wellazo.dcs.common.cache.model;

import io.wellazo.dcs.common.support.DcsResponse;

public class DeleteResponse implements DcsResponse{
}
