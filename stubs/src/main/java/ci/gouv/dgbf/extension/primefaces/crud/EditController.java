// Stands in for the extension library's create and update controller.
package ci.gouv.dgbf.extension.primefaces.crud;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EditController {

	/** The entity being edited; null while the form is closed. */
	Object entity;

	ProjectionDto projection;

	Function<Object, Object> function;

	final List<Consumer<Object>> entityConsumers = new ArrayList<>();

	public void addEntityConsumer(Consumer<Object> entityConsumer) {
		entityConsumers.add(entityConsumer);
	}

	void open(Object entity) {
		this.entity = entity;
		entityConsumers.forEach(entityConsumer -> entityConsumer.accept(entity));
	}
}
