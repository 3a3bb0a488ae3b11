// Stands in for the extension library's base input.
package ci.gouv.dgbf.extension.primefaces.component.input;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lombok.Getter;

public class Input {

	@Getter String value;

	final List<Consumer<String>> valueConsumers = new ArrayList<>();

	public void addValueConsumer(Consumer<String> valueConsumer) {
		valueConsumers.add(valueConsumer);
	}

	/** What the user types or chooses. */
	public void setValue(String value) {
		this.value = value;
		valueConsumers.forEach(valueConsumer -> valueConsumer.accept(value));
	}

	/** What the controller shows. */
	public void writeValue(String value) {
		this.value = value;
	}
}
