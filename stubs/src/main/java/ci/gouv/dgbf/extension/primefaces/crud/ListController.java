// Stands in for the extension library's CRUD list controller.
package ci.gouv.dgbf.extension.primefaces.crud;

import ci.gouv.dgbf.extension.primefaces.WebContainer;
import ci.gouv.dgbf.extension.primefaces.component.Button;
import ci.gouv.dgbf.extension.server.service.api.Client;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

@Dependent
public class ListController {

	@Inject WebContainer webContainer;

	@Setter Class<?> entityClass;

	@Setter Client client;

	@Setter String notificationChannel;

	@Getter final Button gotoReadPageButton = new Button();

	@Getter final ReadController readController = new ReadController();

	@Getter EditController createController, updateController;

	public void initialize() {
		createController = new EditController();
		updateController = new EditController();
		webContainer.listen(notificationChannel, this::read);
		read();
	}

	void read() {
		readController.setEntities(client.get(readController.getProjection()));
	}

	@SneakyThrows
	public void openCreate() {
		updateController.setEntity(null);
		createController.open(entityClass.getDeclaredConstructor().newInstance());
	}

	public void openUpdate(String identifier) {
		createController.setEntity(null);
		updateController.open(client.getByIdentifier(identifier, updateController.getProjection()));
	}

	/** Tells every list on the notification channel to read its rows again. */
	public Object save() {
		EditController controller = openController();
		Object result = controller.getFunction().apply(controller.getEntity());
		controller.setEntity(null);
		webContainer.push(notificationChannel);
		return result;
	}

	public <T> T getCreateControllerOrUpdateControllerEntityAs(Class<T> entityClass) {
		return entityClass.cast(openController().getEntity());
	}

	EditController openController() {
		return createController.getEntity() == null ? updateController : createController;
	}
}
