// Stands in for the web container: the current request, the signed-in user and the push channels.
package ci.gouv.dgbf.extension.primefaces;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@ApplicationScoped
public class WebContainer {

	@Getter final Map<String, String> requestParameters = new HashMap<>();

	@Getter @Setter String userIdentifier;

	final Map<String, List<Runnable>> listeners = new HashMap<>();

	public void listen(String channel, Runnable listener) {
		listeners.computeIfAbsent(channel, key -> new ArrayList<>()).add(listener);
	}

	public void push(String channel) {
		listeners.getOrDefault(channel, List.of()).forEach(Runnable::run);
	}
}
