package com.e1c.g5rt.appengine.core.http.runtime.spi;

import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.runtime.api.ServiceProviderInterface;

/**
 * Функция обратного вызова.
 */
@ServiceProviderInterface
public interface ServiceCallback {

	/**
	 * Обрабатывает HTTP-запрос.
	 *
	 * @param exchange запрос.
	 * @param serviceName имя сервиса.
	 */
	void onEvent(HttpExchange exchange, String serviceName);
}
