/*
 * Fixes the endpoint path to "graphql" for requests whose result is an SCGraphQlResponse subtype;
 * subclasses choose only the method and components.
 */
package com.stepstone.base.network.generic

import components.ComponentPair

abstract class SCGraphQlRequest<T : SCGraphQlResponse<*>>(
    method: SCBaseRequest.HttpMethod,
    requestComponentsHolder: ComponentPair<*, *>
) : SCResponseJsonRequest<T>("graphql", method, requestComponentsHolder)
