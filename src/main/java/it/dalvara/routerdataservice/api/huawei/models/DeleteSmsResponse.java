package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Root;

/**
 * Reply of a write: <response>OK</response>, or an error.
 */
@Root(strict = false)
public class DeleteSmsResponse extends ResponseBase {
}
