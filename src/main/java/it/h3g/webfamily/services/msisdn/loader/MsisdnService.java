/*
 * Adds no members of its own; it groups msisdn services, such as DefaultMsisdnService, under
 * BaseService.
 */
package it.h3g.webfamily.services.msisdn.loader;

import it.h3g.webfamily.services.BaseService;

public abstract class MsisdnService extends BaseService {

}
